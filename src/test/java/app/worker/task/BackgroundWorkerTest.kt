package app.worker.task

import android.net.ConnectivityManager
import app.delegate.ActivityTracker
import app.idleUntil
import app.publishAppComponent
import app.online.OnlineWorkRunner
import app.online.TaskRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W16: the start registers the offline watch; offline past the connect time-out with no page open, it reloads the app. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkerTest {

    @Test
    fun offlinePastTheTimeOutTheOnlineWorkReloadsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        assertTrue(TaskRegistry.tasks.values.any { it is BackgroundWorker })
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ActivityTracker.INSTANCE.startedCount = 0 // no page open (earlier tests' pages stay counted in this process)

        OnlineWorkRunner.onWork()

        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
        assertFalse(TaskRegistry.tasks.values.any { it is BackgroundWorker })
    }
}
