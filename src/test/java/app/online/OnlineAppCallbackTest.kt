package app.online

import androidx.work.WorkInfo
import app.abtest.match.AbInitializer
import app.crashreport.CrashHandler
import app.startWorkManager
import app.worksByTag
import com.tz.gg.appproxy.online.OnlineTimeWork
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** At start: the plug-in installs the crash log handler and queues the online-time work with its tasks. */
@RunWith(RobolectricTestRunner::class)
class OnlineAppCallbackTest {

    @Test
    fun startQueuesTheOnlineTimeWorkAndInstallsTheCrashHandler() {
        val app = RuntimeEnvironment.getApplication()
        // On a device androidx.startup (the manifest's InitializationProvider) starts WorkManager; the host doesn't run it.
        startWorkManager(app)
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // The application's start made the plug-in from the manifest's meta-data and ran it.
            assertSame(CrashHandler, Thread.getDefaultUncaughtExceptionHandler())
            assertTrue(TaskRegistry.tasks.values.any { it is AbInitializer })
            // The work's unique name is a hidden string (empty here), so it is found by its worker class's tag.
            val works = worksByTag(app, OnlineTimeWork::class.java.name)
            assertTrue(works.isNotEmpty())
            assertTrue(works.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.SUCCEEDED })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
