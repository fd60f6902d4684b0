package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.queuedDelayMillis
import app.startWorkManager
import app.workerParameters
import app.worksByTag
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Placing the first net-speed widget reaches the manifest's provider, which queues the widget's updater work; each run
 * of it draws the speed on the placed widgets and queues the next 3 s on while a widget is placed, and none once the last
 * one is removed.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedWidgetProviderTest {

    @Test
    fun enablingTheWidgetQueuesItsUpdater() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)

        // What the launcher's host sends the manifest's provider when its first widget is placed.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, SpeedWidgetProvider::class.java)))

        // Found by the worker's tag: the work's unique name is a hidden string.
        val works = worksByTag(app, SpeedWidgetUpdaterWork::class.java.name)
        assertEquals(1, works.size)
    }

    @Test
    fun eachRunQueuesTheNextUntilTheLastWidgetIsRemoved() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val workManager = WorkManager.getInstance(app)
        val tag = SpeedWidgetUpdaterWork::class.java.name
        val provider = ComponentName(app, SpeedWidgetProvider::class.java)
        val executor = Executors.newSingleThreadExecutor()
        fun run() = assertEquals(
            ListenableWorker.Result.success(),
            SpeedWidgetUpdaterWork(app, workerParameters(executor)).startWork().get(20, TimeUnit.SECONDS)
        )
        try {
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
            shadowOf(Looper.getMainLooper()).idle()
            workManager.cancelAllWork().result.get()
            // A widget the host has placed: the run draws the speed on it (layout s9k).
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            widgets.bindAppWidgetId(1, provider)
            run()
            assertNotNull(widgets.getViewFor(1)?.findViewById<TextView>(R.id.rni))
            assertEquals(3_000L, queuedDelayMillis(app, tag))

            // What the host sends when the last widget is removed.
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider))
            shadowOf(Looper.getMainLooper()).idle()
            workManager.cancelAllWork().result.get()
            run()
            assertTrue(workManager.getWorkInfosByTag(tag).get().none { it.state == WorkInfo.State.ENQUEUED })
        } finally {
            executor.shutdown()
            // The other test counts the works under the tag: the cancelled ones go.
            workManager.pruneWork().result.get()
        }
    }
}
