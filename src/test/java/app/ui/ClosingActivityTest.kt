package app.ui

import android.content.ComponentName
import android.content.Intent
import android.view.WindowManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClosingActivityTest {

    @Test
    fun startedFromItsManifestEntryItShowsOverTheLockScreenAndFinishesAtOnce() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(context, ClosingActivity::class.java))
        assertTrue(context.packageManager.queryIntentActivities(intent, 0).isNotEmpty())

        val activity = Robolectric.buildActivity(ClosingActivity::class.java, intent).create().get()

        assertTrue(activity.isFinishing)
        // The start registered the lock-screen callbacks with this page.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)
    }
}
