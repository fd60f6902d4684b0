package com.mc.cpyr.mrhtq.work

import app.publishAppComponent
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.await
import app.startWorkManager
import app.workerParameters
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W12: the widget refresh that the provider queues brings the weather notification up to date and queues its next run at the next full minute. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterWorkTest {

    @Test
    fun aRunRefreshesTheNotificationAndQueuesTheNextRun() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        val works = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:widget").get() }
        val before = works().map { it.id }.toSet()

        val executor = Executors.newSingleThreadExecutor()
        val parameters = workerParameters(executor)
        val result = WidgetUpdaterWork(app, parameters).startWork()
        await { result.isDone }
        assertEquals(ListenableWorker.Result.success(), result.get())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(23841))
        await { works().any { it.id !in before && it.state == WorkInfo.State.ENQUEUED } }
        val next = works().single { it.id !in before && it.state == WorkInfo.State.ENQUEUED }
        assertTrue(WidgetUpdaterWork::class.java.name in next.tags)
        assertTrue(next.initialDelayMillis.toString(), next.initialDelayMillis in 1_000L..60_000L)
        executor.shutdown()
    }
}
