package com.dn.cxs.dragonking.weather.work

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.core.widget.weather.scheduler.WeatherUpdater
import app.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W14: a weather refresh request queues WeatherUpdaterWork once, a later request replacing the waiting one. */
@RunWith(RobolectricTestRunner::class)
class OneTimeWorkTest {

    @Test
    fun aNewRefreshReplacesTheWaitingOne() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val workManager = WorkManager.getInstance(app)

        fun works(count: Int): List<WorkInfo> {
            var works = emptyList<WorkInfo>()
            val end = System.currentTimeMillis() + 10_000
            while (works.size < count && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                works = workManager.getWorkInfosForUniqueWork(OneTimeWork.WEATHER_AUTO_UPDATE).get()
            }
            return works
        }

        WeatherUpdater.scheduleUpdate(app, 3600)
        val first = works(1).single()
        assertTrue(WeatherUpdaterWork::class.java.name in first.tags)

        WeatherUpdater.scheduleUpdate(app, 1800)
        var now = first
        val end = System.currentTimeMillis() + 10_000
        while (now.id == first.id && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            now = workManager.getWorkInfosForUniqueWork(OneTimeWork.WEATHER_AUTO_UPDATE).get().firstOrNull { it.state == WorkInfo.State.ENQUEUED } ?: now
        }
        assertNotEquals(first.id, now.id)
        assertEquals(WorkInfo.State.ENQUEUED, now.state)
    }
}
