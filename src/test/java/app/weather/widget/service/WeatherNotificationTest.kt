package app.weather.widget.service

import app.publishAppComponent
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.idleUntil
import app.option.Option
import app.weather.R
import app.weather.display.WeatherIconMapper
import app.weather.display.WeatherParser
import app.weather.model.CityInfo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/** W13: the ongoing weather notification, built from the weather holders and the current city. */
@RunWith(RobolectricTestRunner::class)
class WeatherNotificationTest {

    companion object {
        private val server: WeatherServer get() = WeatherServer.shared
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        server.requests.clear()
        app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
    }

    private fun <T : Any> Observable<T>.await() {
        var ended = false
        subscribe({ ended = true }, { ended = true })
        idleUntil { ended }
    }

    private fun post(extras: Bundle?): Notification {
        val result = GlobalScope.async(Dispatchers.IO) { WeatherNotification().updateNotification(extras) }
        idleUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private fun text(notification: Notification, id: Int): String =
        notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(id).text.toString()

    @Test
    fun theNotificationShowsTheLoadedWeatherOfTheCurrentCity() {
        CityLocationManager.currentCitySubject.value = Option.Some(CityInfo().apply { name = "广州市"; district = "天河区" })
        WeatherApi.getRealTimeWeather("113.3", "23.1", "").await()
        WeatherApi.getHourlyWeather("113.3", "23.1", "").await()
        WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").await()
        val realtime = WeatherApi.realTimeHolder.value!!.value!!
        val today = WeatherApi.fifteenDaysHolder.value!!.value!!

        val notification = post(Bundle())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(notification, shadowOf(manager).getNotification(23841))
        assertEquals("天河区", text(notification, R.id.city))
        assertEquals(WeatherParser().parseCurrent(realtime).temperature, text(notification, R.id.temperature))
        assertEquals(WeatherApi.hourlyHolder.value!!.value!!.description, text(notification, R.id.weather_alert))
        assertEquals(realtime.skyconText, text(notification, R.id.weather_sky))
        assertTrue(text(notification, R.id.weather_temp_range).matches(Regex("-?\\d+~-?\\d+")))
        assertEquals(WeatherIconMapper.getSmallIcon(realtime.skycon.toString()), notification.smallIcon.resId)
        assertTrue(today.status == "ok")
    }

    @Test
    fun withoutWeatherTheNotificationFallsBackToTheSunnyIconAndEmptyTexts() {
        WeatherApi.realTimeHolder.value = Option.Failure("error", null)
        CityLocationManager.currentCitySubject.value = Option.Failure("error", null)

        val notification = post(null)

        assertEquals(R.drawable.ic_sunny_small, notification.smallIcon.resId)
        assertEquals("", text(notification, R.id.weather_sky))
        assertEquals("~", text(notification, R.id.weather_temp_range))
    }
}
