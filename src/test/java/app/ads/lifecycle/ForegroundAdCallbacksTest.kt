package app.ads.lifecycle

import android.app.ActivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ad.dialog.OpenAdDialog
import app.home.MainActivity
import app.search.SearchActivity
import app.uninstallCrashHandler
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Coming back to the app after more than 20 s in the background opens the open-ad dialog over the main screen. */
@RunWith(RobolectricTestRunner::class)
class ForegroundAdCallbacksTest {

    /** The crash handler the start installs ends the process; the other tests share this JVM. */
    @After
    fun removeCrashHandler() = uninstallCrashHandler()

    /** The fragments whose views were drawn after the app came back from [millis] in the background. */
    private fun backgroundedFor(
        millis: Long,
        page: Class<out FragmentActivity> = MainActivity::class.java,
        appInFront: Boolean = false
    ): List<Fragment> {
        val controller = Robolectric.buildActivity(page).setup()
        val drawn = ArrayList<Fragment>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    drawn.add(f)
                }
            }, false)
        // No process of the app in the foreground: the page's stop sends the app to the background, as the callbacks
        // that the start registers (AdSdkAdapter.init) see it.
        val activityManager = controller.get().getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setProcesses(if (appInFront) listOf(foregroundProcess()) else emptyList())
        controller.pause().stop()
        // The time of the last stop, moved back by the time spent in the background.
        val field = ForegroundAdCallbacks::class.java.getDeclaredField("lastOnStopTime")
        field.isAccessible = true
        field.setLong(ForegroundAdCallbacks.instance, System.currentTimeMillis() - millis)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        return drawn
    }

    /** The app's own process, shown in front (another page of the app stays started). */
    private fun foregroundProcess() = ActivityManager.RunningAppProcessInfo().apply {
        importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        pkgList = arrayOf(RuntimeEnvironment.getApplication().packageName)
    }

    @Test
    fun longAbsenceShowsTheOpenAd() {
        assertTrue(backgroundedFor(25_000L).any { it is OpenAdDialog })
    }

    @Test
    fun shortAbsenceShowsNothing() {
        assertFalse(backgroundedFor(5_000L).any { it is OpenAdDialog })
    }

    @Test
    fun aLongStopShowsNothingOnAPageThatIsNoHostOrWhileTheAppStayedInFront() {
        assertFalse(backgroundedFor(25_000L, page = SearchActivity::class.java).any { it is OpenAdDialog })
        assertFalse(backgroundedFor(25_000L, appInFront = true).any { it is OpenAdDialog })
    }
}
