package com.tz.gg.appproxy.online

import app.publishAppComponent
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.await
import app.cache.dao.KvSpStore
import app.embed.codec.Base64Decrypt
import app.online.OnlineTimeCache
import app.online.OnlineTimeTool
import app.online.Task
import app.online.TaskRegistry
import app.queuedDelayMillis
import app.startWorkManager
import app.workerParameters
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A run of the online-time work runs the registered online tasks and queues its next run in 10 s. */
@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {

    @Test
    fun aRunRunsTheOnlineTasksAndQueuesTheNextRunIn10Seconds() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        val tag = OnlineTimeWork::class.java.name
        WorkManager.getInstance(app).cancelAllWorkByTag(tag).result.get()
        val runs = AtomicInteger()
        // The online-time cache reads a long under a hidden key ("" here, as every hidden key): an earlier test's
        // value of another type under that key would stop its first read.
        KvSpStore.instance.delete(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105))
        TaskRegistry.register("test", object : Task { override fun run() { runs.incrementAndGet() } })
        val executor = Executors.newSingleThreadExecutor()
        try {
            val onlineTime = OnlineTimeCache.getOnlineTime()
            assertEquals(ListenableWorker.Result.success(), OnlineTimeWork(app, workerParameters(executor)).doWork())
            await { runs.get() == 1 }
            assertEquals(10_000L, queuedDelayMillis(app, tag))
            // No time server answers (the list of servers is empty here): no online time is kept, and the read is
            // free again for the next run.
            await { !OnlineTimeTool.guard.started.get() }
            assertEquals(onlineTime, OnlineTimeCache.getOnlineTime())
        } finally {
            TaskRegistry.unregister("test")
            executor.shutdown()
        }
    }
}
