package app.h5.play

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent

/** The /h5/play service opens the H5 game page (from the home's red-packet entry: AbsHomeFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class H5PlayActivityLauncherTest {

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
