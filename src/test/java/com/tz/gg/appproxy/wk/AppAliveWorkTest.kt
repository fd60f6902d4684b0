package com.tz.gg.appproxy.wk

import androidx.work.ListenableWorker
import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import app.debug.cache.EventDispatcher
import app.sdk.core.event.DismissClickListener
import app.workerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The daily alive work (queued at start-up) sends the alive event once a day: again only after the next day's 01:00. */
@RunWith(RobolectricTestRunner::class)
class AppAliveWorkTest {

    private val counterKey = "" // hidden string in the first commit

    private fun run(): Int {
        val notices = ArrayList<String>()
        val recorder = object : DismissClickListener {
            override fun onEvent(eventPath: String, userFlags: Map<String, String>) {}
            // The event names are hidden strings: the work's own events are told apart by the caller.
            override fun onNotice(eventName: String) {
                if (Throwable().stackTrace.any { it.className.startsWith(AppAliveWork::class.java.name) }) notices.add(eventName)
            }
        }
        EventDispatcher.listeners.add(recorder)
        val executor = Executors.newSingleThreadExecutor()
        try {
            assertEquals(ListenableWorker.Result.success(),
                AppAliveWork(RuntimeEnvironment.getApplication(), workerParameters(executor)).startWork().get(10, TimeUnit.SECONDS))
        } finally {
            EventDispatcher.listeners.remove(recorder)
            executor.shutdown()
        }
        return notices.size
    }

    /** The store refuses the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun count() = io { KvLite.getInt(counterKey, 0) }

    @Test
    fun theAliveEventGoesOutOnceADay() {
        io { KvLite.kvDao().findByKey(counterKey)?.let { KvLite.kvDao().delete(it) } }

        assertEquals(1, run())
        assertEquals(1, count())

        // The same day: no second event, the count stays.
        assertEquals(0, run())
        assertEquals(1, count())

        // Last sent two days ago: sent again and counted.
        io {
            val last = KvLite.kvDao().findByKey(counterKey)!!
            KvLite.kvDao().update(KvEntity(counterKey, int1 = last.int1, createdAt = last.createdAt,
                updatedAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)))
        }
        assertEquals(1, run())
        assertEquals(2, count())
    }
}
