package com.tz.gg.appproxy.wk

import app.publishAppComponent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.await
import app.cache.dao.KvLite
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.debug.cache.AppProxy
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
import standin.config.ConfigServer

/** N17: once the start opened the feature switch, a run of the config update work fetches the online config and queues its next run 2 h on. */
@RunWith(RobolectricTestRunner::class)
class OlCfgUpdateWorkTest {

    @Test
    fun aRunFetchesTheConfigAndQueuesTheNextRunIn2Hours() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        val tag = OlCfgUpdateWork::class.java.name
        WorkManager.getInstance(app).cancelAllWorkByTag(tag).result.get()
        AppProxy.instance.openFeature()
        // An earlier fetch stored its time under a hidden key ("" here, as is the key the work reads the last answer's
        // time under): it is dropped, so the last answer's time is unknown, as before any fetch.
        thread { KvLite.kvDao().findByKey(OnlinePersistence.updateTimeKey)?.let { KvLite.kvDao().delete(it) } }.join()
        SessionManager.storeSession(SessionManager.emptySession)
        // The config client is built once per process: the server stays up for later tests, its requests are this test's.
        val server = ConfigServer.start().apply { requests.clear() }
        val executor = Executors.newSingleThreadExecutor()
        try {
            SessionManager.baseUrl = server.baseUrl
            OlCfgUpdateWork(app, workerParameters(executor)).startWork().get(20, TimeUnit.SECONDS)
            await { server.requests.any { it.startsWith("appCfg/v31?value=") } }
            val queued = { WorkManager.getInstance(app).getWorkInfosByTag(tag).get().filter { it.state == WorkInfo.State.ENQUEUED } }
            await { queued().isNotEmpty() }
            assertEquals(TimeUnit.HOURS.toMillis(2), queued().single().initialDelayMillis)
        } finally {
            AppProxy.featureEnabled = false
            executor.shutdown()
        }
    }
}
