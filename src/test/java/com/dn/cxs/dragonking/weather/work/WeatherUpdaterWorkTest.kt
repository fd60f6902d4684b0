package com.dn.cxs.dragonking.weather.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.await
import app.startWorkManager
import app.workerParameters
import app.city.location.CityLocationManager
import app.weather.model.CityInfo
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.weather.WeatherServer

/** W14: the refresh worker loads the current city's weather, then queues its own next run and the widget refresh. */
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
}
