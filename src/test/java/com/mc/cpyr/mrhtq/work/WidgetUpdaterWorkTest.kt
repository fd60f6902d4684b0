package com.mc.cpyr.mrhtq.work

import app.publishAppComponent
import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.await
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.idleUntil
import app.option.Option
import app.startWorkManager
import app.weather.R
import app.weather.display.WeatherIconMapper
import app.weather.display.WeatherParser
import app.weather.model.CityInfo
import app.workerParameters
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/**
 * The widget refresh that the provider queues posts the ongoing weather notification, built from the weather
 * holders and the current city, and queues its next run at the next full minute.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterWorkTest {

    private fun <T : Any> Observable<T>.await() {
        var ended = false
        subscribe({ ended = true }, { ended = true })
        idleUntil { ended }
    }

    @Test
    fun aRunPostsTheLoadedWeatherOfTheCurrentCityAndQueuesTheNextRun() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        startWorkManager(app)
        WeatherServer.shared
        CityLocationManager.currentCitySubject.value = Option.Some(CityInfo().apply { name = "广州市"; district = "天河区" })
        WeatherApi.getRealTimeWeather("113.3", "23.1", "").await()
        WeatherApi.getHourlyWeather("113.3", "23.1", "").await()
        WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").await()
        val realtime = WeatherApi.realTimeHolder.value!!.value!!
        val works = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:widget").get() }
        val before = works().map { it.id }.toSet()

        val executor = Executors.newSingleThreadExecutor()
        val parameters = workerParameters(executor)
        val result = WidgetUpdaterWork(app, parameters).startWork()
        await { result.isDone }
        assertEquals(ListenableWorker.Result.success(), result.get())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(23841)
        val view = notification.contentView.apply(app, FrameLayout(app))
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        assertEquals("天河区", text(R.id.city))
        assertEquals(WeatherParser().parseCurrent(realtime).temperature, text(R.id.temperature))
        assertEquals(WeatherApi.hourlyHolder.value!!.value!!.description, text(R.id.weather_alert))
        assertEquals(realtime.skyconText, text(R.id.weather_sky))
        assertTrue(text(R.id.weather_temp_range).matches(Regex("-?\\d+~-?\\d+")))
        assertEquals(WeatherIconMapper.getSmallIcon(realtime.skycon.toString()), notification.smallIcon.resId)

        await { works().any { it.id !in before && it.state == WorkInfo.State.ENQUEUED } }
        val next = works().single { it.id !in before && it.state == WorkInfo.State.ENQUEUED }
        assertTrue(WidgetUpdaterWork::class.java.name in next.tags)
        assertTrue(next.initialDelayMillis.toString(), next.initialDelayMillis in 1_000L..60_000L)
        executor.shutdown()
    }
}
