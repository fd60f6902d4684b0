package com.tz.gg.appproxy.wk

import app.publishAppComponent
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.queuedDelayMillis
import app.startWorkManager
import app.workerParameters
import com.vimedia.core.kinetic.config.ADConfig
import core.manager.CoreManager
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A run of the SDK config update queues its next run 15 s on while the ad SDK's config has not loaded (none
 * cached), an hour on once the SDK's core holds it.
 */
@RunWith(RobolectricTestRunner::class)
class SdkConfigUpdateWorkTest {

    /** The delay of the next run that one run queues, with the SDK's AD config [config] (null: not loaded). */
    private fun nextRunAfterARun(config: ADConfig?): Long {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        // WorkManager lives as long as the test JVM: work that other tests queued (under the same hidden unique name) is cancelled first.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        CoreManager.instance().adConfig = config
        val executor = Executors.newSingleThreadExecutor()
        try {
            // It waits 10 s for the SDK, then polls the state once a second for 10 s.
            val result = SdkConfigUpdateWork(app, workerParameters(executor)).startWork().get(40, TimeUnit.SECONDS)
            assertEquals(ListenableWorker.Result.success(), result)
            return queuedDelayMillis(app, SdkConfigUpdateWork::class.java.name)
        } finally {
            CoreManager.instance().adConfig = null
            executor.shutdown()
        }
    }

    @Test
    fun whileTheConfigIsPendingARunQueuesTheNextIn15Seconds() {
        assertEquals(15_000L, nextRunAfterARun(null))
    }

    @Test
    fun onceTheSdkHoldsItsConfigARunQueuesTheNextInAnHour() {
        assertEquals(3_600_000L, nextRunAfterARun(ADConfig()))
    }
}
