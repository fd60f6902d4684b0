package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S15: placing the first net-speed widget reaches the manifest's provider, which queues the widget's updater work. */
@RunWith(RobolectricTestRunner::class)
class SpeedWidgetProviderTest {

    @Test
    fun enablingTheWidgetQueuesItsUpdater() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)

        // What the launcher's host sends the manifest's provider when its first widget is placed.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, SpeedWidgetProvider::class.java)))

        // Found by the worker's tag: the work's unique name is a hidden string.
        var works = emptyList<WorkInfo>()
        val end = System.currentTimeMillis() + 10_000
        while (works.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            works = WorkManager.getInstance(app).getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get()
        }
        assertEquals(1, works.size)
    }
}
