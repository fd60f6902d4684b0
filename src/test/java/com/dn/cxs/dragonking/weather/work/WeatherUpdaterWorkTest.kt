package com.dn.cxs.dragonking.weather.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.await
import app.startWorkManager
import app.workerParameters
import app.city.location.CityLocationManager
import app.option.Option
import app.weather.model.CityInfo
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.weather.WeatherServer

/** The refresh worker loads the current city's weather, then queues its own next run and the widget refresh. */
@RunWith(RobolectricTestRunner::class)
class WeatherUpdaterWorkTest {

    @Test
    fun aRunLoadsTheWeatherAndQueuesTheNextRunAndTheWidgets() {
        WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val works = { name: String -> WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get() }
        val queued = { name: String -> works(name).filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id }.toSet() }
        val weatherBefore = queued(OneTimeWork.WEATHER_AUTO_UPDATE)
        val widgetsBefore = queued("upt:widget")
        CityLocationManager.notifyCurrentCity(CityInfo().apply { name = "广州市"; lng = "113.3"; lat = "23.1" })

        val executor = Executors.newSingleThreadExecutor()
        val parameters = workerParameters(executor)
        // The weather API hands its answers over on the main thread: run it while the work waits.
        val result = WeatherUpdaterWork(app, parameters).startWork()
        await { result.isDone }

        assertEquals(ListenableWorker.Result.success(), result.get())
        await { (queued(OneTimeWork.WEATHER_AUTO_UPDATE) - weatherBefore).isNotEmpty() && (queued("upt:widget") - widgetsBefore).isNotEmpty() }
        val next = works(OneTimeWork.WEATHER_AUTO_UPDATE).single { it.id !in weatherBefore && it.state == WorkInfo.State.ENQUEUED }
        assertTrue(WeatherUpdaterWork::class.java.name in next.tags)
        val widgets = works("upt:widget").single { it.id !in widgetsBefore && it.state == WorkInfo.State.ENQUEUED }
        assertTrue(WidgetUpdaterWork::class.java.name in widgets.tags)
        executor.shutdown()
    }

    /** Without a current city a run fails at once (nothing is fetched, no next run is set). */
    @Test
    fun withoutACurrentCityARunFails() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        CityLocationManager.currentCitySubject.value = Option.Failure("error", null)
        val executor = Executors.newSingleThreadExecutor()

        val result = WeatherUpdaterWork(app, workerParameters(executor)).startWork()

        await { result.isDone }
        assertEquals(ListenableWorker.Result.failure(), result.get())
        executor.shutdown()
    }

    /** The next run waits by the hour of the day: 17 min early in the morning, 1 h by day, 2 h at evening, until 06:00 at night; each plus up to 59 s. */
    @Test
    fun theNextRunWaitsByTheHourOfTheDay() {
        WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val works = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(OneTimeWork.WEATHER_AUTO_UPDATE).get() }
        CityLocationManager.notifyCurrentCity(CityInfo().apply { name = "广州市"; lng = "113.3"; lat = "23.1" })
        val zone = TimeZone.getDefault()
        val executor = Executors.newSingleThreadExecutor()
        try {
            // Local times of 07:20, 12:20, 20:20 and 03:20 (2 h 40 min before 06:00), set by the zone's offset.
            for ((hour, wait) in listOf(7 to 1020L, 12 to 3600L, 20 to 7200L, 3 to 9600L)) {
                val offset = ((hour * 60 + 20) * 60_000L - System.currentTimeMillis() % 86_400_000L + 86_400_000L + 43_200_000L) % 86_400_000L - 43_200_000L
                TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
                val before = works().map { it.id }.toSet()
                val result = WeatherUpdaterWork(app, workerParameters(executor)).startWork()
                await { result.isDone }
                await { works().any { it.id !in before && it.state == WorkInfo.State.ENQUEUED } }
                val delay = works().single { it.id !in before && it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis / 1000
                assertTrue("$hour h: $delay s", delay in wait..wait + 59)
            }
        } finally {
            TimeZone.setDefault(zone)
            executor.shutdown()
        }
    }
}
