package com.tz.gg.appproxy.wk

import app.publishAppComponent
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.queuedDelayMillis
import app.startWorkManager
import app.workerParameters
import com.tz.gg.appproxy.AppCfgState
import core.sdk.SdkManager
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** N17: while the ad SDK's config has not loaded (none cached), a run of the SDK config update queues its next run 15 s on. */
@RunWith(RobolectricTestRunner::class)
class SdkConfigUpdateWorkTest {

    @Test
    fun whileTheConfigIsPendingARunQueuesTheNextIn15Seconds() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        val tag = SdkConfigUpdateWork::class.java.name
        // WorkManager lives as long as the test JVM: work that other tests queued (under the same hidden unique name) is cancelled first.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        SdkManager.instance.configState = AppCfgState.PENDING
        val executor = Executors.newSingleThreadExecutor()
        try {
            // It waits 10 s for the SDK, then polls the state once a second for 10 s.
            val result = SdkConfigUpdateWork(app, workerParameters(executor)).startWork().get(40, TimeUnit.SECONDS)
            assertEquals(ListenableWorker.Result.success(), result)
            assertEquals(15_000L, queuedDelayMillis(app, tag))
        } finally {
            executor.shutdown()
        }
    }
}
