package app.delegate

import androidx.fragment.app.FragmentActivity
import app.await
import app.base.ui.AppComponentHolder
import app.uninstallCrashHandler
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S1: when the app's last activity goes, the start's lifecycle monitor copies the log files to the external cache's logs. */
@RunWith(RobolectricTestRunner::class)
class LogFlushTest {

    @After
    fun removeCrashHandler() {
        uninstallCrashHandler()
    }

    @Test
    fun destroyingTheLastActivityCopiesTheLogFiles() {
        // The app's component is published once per process: the monitor copies the files of the application it holds.
        val app = AppComponentHolder.baseAppComponent.application
        File(app.filesDir.apply { mkdirs() }, "app.xlog").writeText("log line")
        // The tracker is one per process: earlier tests' activities were never stopped.
        ActivityTracker.INSTANCE.startedCount = 0
        Robolectric.buildActivity(FragmentActivity::class.java).setup().pause().stop().destroy()

        val copy = File(File(app.externalCacheDir, "logs"), "app.xlog")
        await { copy.isFile && copy.length() > 0 }
        assertEquals("log line", copy.readText())
    }
}
