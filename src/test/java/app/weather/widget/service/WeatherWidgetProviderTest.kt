package app.weather.widget.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Placing the first weather widget queues the widget refresh (WidgetUpdaterWork) under "upt:widget". */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetProviderTest {

    @Test
    fun enablingTheWidgetQueuesItsRefresh() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        // WorkManager lives as long as the test JVM: a refresh the weather home queued in an earlier test may be held.
        val before = WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:widget").get().map { it.id }.toSet()

        // What the launcher's host sends the manifest's provider when its first widget is placed.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, WeatherWidgetProvider::class.java)))

        var works = emptyList<WorkInfo>()
        val end = System.currentTimeMillis() + 10_000
        while (works.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:widget").get().filter { it.id !in before }
        }
        val work = works.single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue("com.mc.cpyr.mrhtq.work.WidgetUpdaterWork" in work.tags)
    }
}
