package app.start

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.uninstallCrashHandler
import app.worksByTag
import app.ad.slot.cache.AdSlotRegistry
import app.home.MainActivity
import app.main.MainApplication
import app.model.Result2
import app.settings.SplashPrefs
import app.splash.SplashFragment
import app.up.SplashActivity
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import com.vellafen.openlib.ui.SimpleStartupActivity
import com.vimedia.ad.common.ADManager
import core.manager.SdkCore
import java.util.concurrent.TimeUnit
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher under the manifest's MainApplication (its attach hands the ad SDK's managers the context): consent on first launch
 * (a later launch goes straight to the splash), the splash-ad step, the widget offer, then the main screen;
 * meanwhile the application's deferred start-up queues the background work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LauncherTest {

    /** The application's start-up installs a process-wide crash handler (it ends the process); the other tests share this JVM. */
    @After
    fun removeCrashHandler() {
        uninstallCrashHandler()
    }

    @Test
    fun firstLaunchAsksConsentThenRunsTheSplashAndOpensTheMainScreen() {
        // A first launch: SplashPrefs keeps its store for the whole JVM, and other tests' splash steps write to it.
        SplashPrefs.instance.setLastLaunchTime(0L)
        // The launcher's intent, as the home screen sends it, names the splash page.
        val launch = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // A launch that carries data hands it on to the main screen (IntentRouter.onStart).
        launch.data = Uri.parse("app://open/weather")
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val consent = activity.supportFragmentManager.findFragmentByTag(SimpleStartupActivity.TAG_CONSENT) as DialogFragment
        val steps = ArrayList<String?>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                steps.add(f.tag)
            }
        }, false)
        consent.dialog!!.findViewById<View>(R.id.btn_agree).performClick()
        // The ad gate's network wait (up to 10 s), then the splash's own 5 s timeout, then the widget offer's 3 s.
        repeat(7) { shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS) }

        assertEquals(listOf(SimpleStartupActivity.TAG_SPLASH, SimpleStartupActivity.TAG_WIDGET), steps)

        assertTrue(SplashPrefs.instance.getLastLaunchTime() > 0L)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(launch.data, next.data)
        assertTrue(activity.isFinishing)
        // The ad SDK's module managers were made and handed the app's attach (SdkCore.attachBaseContext, from the delegate).
        assertSame(ADManager.getInstance(), SdkCore.adManager)

        // The deferred start-up (3 s on) has queued the app proxy's background work; found by worker tags, as the
        // unique names are hidden strings.
        for (worker in listOf(AliveStWork::class, AppAliveWork::class, SdkConfigDogWork::class, SdkMMCWork::class)) {
            val works = worksByTag(RuntimeEnvironment.getApplication(), worker.java.name)
            assertTrue(worker.java.name, works.isNotEmpty())
        }
    }

    @Test
    fun aLaterLaunchGoesStraightToTheSplash() {
        SplashPrefs.instance.setLastLaunchTime(1L)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(SimpleStartupActivity.TAG_CONSENT))

        repeat(7) { shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS) }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aSlotStateThatComesAfterTheSplashTimedOutIsNotActedOn() {
        val slots = AdSlotRegistry.getInstance().currentSlot
        val before = slots.get()
        slots.set(Result2(1))
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).create()
            val splash = SplashFragment()
            val codes = ArrayList<Int>()
            SplashFragment.getBtnObserver(splash).show(host.get().supportFragmentManager, SimpleStartupActivity.TAG_SPLASH, splash)
                .subscribe { codes.add(it) }
            // The splash waits 5 s for the slot state before it starts; the state comes when its view starts.
            host.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
                }
            }, false)
            host.start().resume()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf(-3), codes)
        } finally {
            if (before != null) slots.set(before)
        }
    }
}
