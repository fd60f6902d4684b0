package app.delegate

import androidx.fragment.app.FragmentActivity
import app.await
import app.base.ui.AppComponentHolder
import app.uninstallCrashHandler
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * When the app's last activity goes, the start's lifecycle monitor copies the log files to the external cache's logs,
 * at most once a minute.
 */
@RunWith(RobolectricTestRunner::class)
class LogFlushTest {

    @After
    fun removeCrashHandler() {
        uninstallCrashHandler()
    }

    @Test
    fun destroyingTheLastActivityCopiesTheLogFilesAtMostOnceAMinute() {
        // The app's component is published once per process: the monitor copies the files of the application it holds.
        val app = AppComponentHolder.baseAppComponent.application
        val log = File(app.filesDir.apply { mkdirs() }, "app.xlog")
        val copy = File(File(app.externalCacheDir, "logs"), "app.xlog")
        fun endTheLastActivity() {
            // The tracker is one per process: earlier tests' activities were never stopped.
            ActivityTracker.INSTANCE.startedCount = 0
            Robolectric.buildActivity(FragmentActivity::class.java).setup().pause().stop().destroy()
        }
        log.writeText("first")
        copy.delete()
        endTheLastActivity()
        await { copy.isFile && copy.length() > 0 }
        assertEquals("first", copy.readText())

        log.writeText("second")
        log.setLastModified(copy.lastModified() + 10_000)
        endTheLastActivity()
        Thread.sleep(1_000)
        assertEquals("first", copy.readText())

        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        endTheLastActivity()
        await { copy.readText() == "second" }
    }
}
