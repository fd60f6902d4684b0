package app.weather.widget.service

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.startWorkManager
import com.dn.cxs.dragonking.weather.work.OneTimeWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each start of the weather service asks for a weather refresh and sets its next start within half an hour. */
@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {

    @Test
    fun aStartQueuesTheRefreshAndTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        Robolectric.buildService(WeatherService::class.java).create().startCommand(0, 1)

        var works = emptyList<WorkInfo>()
        val end = System.currentTimeMillis() + 10_000
        while ((works.isEmpty() || alarms.peekNextScheduledAlarm() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OneTimeWork.WEATHER_AUTO_UPDATE).get()
        }
        assertEquals(WorkInfo.State.ENQUEUED, works.single().state)
        val alarm = alarms.peekNextScheduledAlarm()
        assertNotNull(alarm)
        assertTrue(alarm!!.triggerAtTime - SystemClock.elapsedRealtime() <= 30 * 60 * 1000L)
    }
}
