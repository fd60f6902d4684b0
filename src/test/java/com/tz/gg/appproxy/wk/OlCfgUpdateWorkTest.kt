package com.tz.gg.appproxy.wk

import app.publishAppComponent
import androidx.work.WorkManager
import app.await
import app.cache.dao.KvLite
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.debug.cache.AppProxy
import app.queuedDelayMillis
import app.startWorkManager
import app.workerParameters
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Once the start opened the feature switch, a run of the config update work updates the online config and queues its next run 2 h on. */
@RunWith(RobolectricTestRunner::class)
class OlCfgUpdateWorkTest {

    @Test
    fun aRunUpdatesTheConfigAndQueuesTheNextRunIn2Hours() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        val tag = OlCfgUpdateWork::class.java.name
        // WorkManager lives as long as the test JVM: work that other tests queued (under the same hidden unique name) is cancelled first.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        AppProxy.instance.openFeature()
        // An earlier fetch stored its time under a hidden key ("" here, as is the key the work reads the last answer's
        // time under): it is dropped, so the last answer's time is unknown, as before any fetch.
        thread { KvLite.kvDao().findByKey(OnlinePersistence.updateTimeKey)?.let { KvLite.kvDao().delete(it) } }.join()
        SessionManager.storeSession(SessionManager.emptySession)
        SessionManager.lastUpdated.set(-1L)
        val executor = Executors.newSingleThreadExecutor()
        try {
            OlCfgUpdateWork(app, workerParameters(executor)).startWork().get(20, TimeUnit.SECONDS)
            // The update asks the config server (none here): its answer or failure marks the update.
            await { SessionManager.lastUpdated.value!! > 0 }
            assertEquals(TimeUnit.HOURS.toMillis(2), queuedDelayMillis(app, tag))
        } finally {
            AppProxy.featureEnabled = false
            executor.shutdown()
        }
    }
}
