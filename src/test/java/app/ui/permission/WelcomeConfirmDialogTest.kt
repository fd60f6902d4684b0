package app.ui.permission

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.uninstallCrashHandler
import app.home.MainActivity
import app.main.MainApplication
import app.settings.SplashPrefs
import app.up.SplashActivity
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.TimeUnit
import net.sandroidsh.rxctseasy.zq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Declining the first-launch consent asks once more (WelcomeConfirmDialog); its answer starts the app or closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WelcomeConfirmDialogTest {

    private lateinit var controller: ActivityController<SplashActivity>

    @Before
    fun firstLaunch() {
        // SplashPrefs keeps its store for the whole JVM, and other tests' start-ups write to it.
        SplashPrefs.instance.setLastLaunchTime(0L)
        controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The application's start-up installs a process-wide crash handler (it ends the process); the other tests share this JVM. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        uninstallCrashHandler()
    }

    private fun click(tag: String, id: Int) {
        val dialog = controller.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        dialog.dialog!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun decliningTwiceClosesTheApp() {
        click(SimpleStartupActivity.TAG_CONSENT, R.id.btn_disagree)
        assertTrue(!controller.get().isFinishing)
        click(SimpleStartupActivity.TAG_CONFIRM, R.id.btn_cancel)

        assertTrue(controller.get().isFinishing)
        assertEquals(0L, SplashPrefs.instance.getLastLaunchTime())
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(SimpleStartupActivity.TAG_SPLASH))
    }

    @Test
    fun agreeingOnTheSecondAskStartsTheApp() {
        click(SimpleStartupActivity.TAG_CONSENT, R.id.btn_disagree)
        click(SimpleStartupActivity.TAG_CONFIRM, R.id.btn_confirm)
        assertTrue(SplashPrefs.instance.getLastLaunchTime() > 0L)
        // The splash steps' timeouts (the ad gate's network wait, the splash's 5 s, the widget offer's 3 s) run out.
        repeat(7) { shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS) }

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}
