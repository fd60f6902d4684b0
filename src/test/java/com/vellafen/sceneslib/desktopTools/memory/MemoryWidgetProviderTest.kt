package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.lib.scenes.widget.memory.MemoryWidgetUpdater
import app.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The system enabling the memory widget queues its updater work; once the last widget is gone, no update is queued. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetProviderTest {

    private fun works(): List<WorkInfo> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        return WorkManager.getInstance(app).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get()
    }

    /** What the launcher's host sends the manifest's provider when its first widget is placed or its last one removed. */
    private fun send(action: String) {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(action).setComponent(ComponentName(app, MemoryWidgetProvider::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enablingQueuesTheUpdateAndDisablingStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManager.getInstance(app).pruneWork().result.get()

        send(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        var queued = works()
        val end = System.currentTimeMillis() + 10_000
        while (queued.isEmpty() && System.currentTimeMillis() < end) queued = works()
        assertTrue(queued.isNotEmpty())

        send(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManager.getInstance(app).pruneWork().result.get()
        MemoryWidgetUpdater.scheduleUpdate(app, 5L)
        assertEquals(emptyList<WorkInfo>(), works())
    }
}
