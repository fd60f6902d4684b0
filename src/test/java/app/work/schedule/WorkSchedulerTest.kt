package app.work.schedule

import app.publishAppComponent
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.startWorkManager
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's background work is queued through WorkScheduler (the resume's ConfigPollTask among its callers). */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        // WorkManager lives as long as the test JVM: work that other tests queued is cancelled first.
        WorkManager.getInstance(app).cancelAllWork()
    }

    private fun worksTagged(tag: String, count: Int): List<WorkInfo> {
        var works = emptyList<WorkInfo>()
        val end = System.currentTimeMillis() + 10_000
        while (works.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            works = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().filter { !it.state.isFinished }
        }
        return works
    }

    @Test
    fun resumePollQueuesTheConfigUpdateOnlyOnceIn15Minutes() {
        // Each page the app resumes runs its config poll (the ConfigPollTask of MainApplication's AppLifecycleCallbacks).
        Robolectric.buildActivity(Activity::class.java).setup()
        val first = worksTagged(OlCfgUpdateWork::class.java.name, 1).single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)

        // A second resume within 15 minutes replaces nothing: the first work stays the only one (a queued work
        // would replace it, so the one left is checked by its id).
        Robolectric.buildActivity(Activity::class.java).setup()
        Thread.sleep(300)
        assertEquals(listOf(first.id), worksTagged(OlCfgUpdateWork::class.java.name, 2).map { it.id })
    }

    @Test
    fun aliveWorkIsNotQueuedAgainWhileOneWaits() {
        WorkScheduler.scheduleAliveStWork(600)
        val first = worksTagged(AliveStWork.TAG, 1).single()

        WorkScheduler.scheduleAliveStWork(600)
        Thread.sleep(500)
        val works = worksTagged(AliveStWork.TAG, 2)
        assertEquals(listOf(first.id), works.map { it.id })
        assertEquals(WorkInfo.State.ENQUEUED, works.single().state)
    }
}
