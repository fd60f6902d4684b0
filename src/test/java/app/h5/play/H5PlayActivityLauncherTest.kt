package app.h5.play

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import p.fwe.j.qwul
import app.debug.router.ProviderRegistry
import app.route.RouteTables
import com.tz.gg.pipe.h5.H5Play

/** N15: the /h5/play service opens the H5 game page. */
@RunWith(RobolectricTestRunner::class)
class H5PlayActivityLauncherTest {

    @Test
    fun playOpensTheGamePageFromAnActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the weather home's header asks for it: the service behind the route
        RouteTables.register(RuntimeEnvironment.getApplication())
        assertTrue((ProviderRegistry.navigateRouteTo("/h5/play") as H5Play).play(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(qwul::class.java.name, started.component!!.className)
        assertEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        Robolectric.buildActivity(qwul::class.java, started).setup()
    }

    @Test
    fun fromTheApplicationItStartsANewTask() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(H5PlayActivityLauncher().play(app))
        val started = shadowOf(app).nextStartedActivity
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aPageThatCannotStartReportsFalse() {
        val app = object : android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent?) = throw android.content.ActivityNotFoundException()
        }
        assertFalse(H5PlayActivityLauncher().play(app))
    }
}
