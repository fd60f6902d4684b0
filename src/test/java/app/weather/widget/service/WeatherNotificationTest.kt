package app.weather.widget.service

import app.publishAppComponent
import android.app.Application
import android.app.Notification
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.idleUntil
import app.option.Option
import app.weather.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ongoing weather notification without weather or city (with them: WidgetUpdaterWorkTest). */
@RunWith(RobolectricTestRunner::class)
class WeatherNotificationTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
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
    fun withoutWeatherTheNotificationFallsBackToTheSunnyIconAndEmptyTexts() {
        WeatherApi.realTimeHolder.value = Option.Failure("error", null)
        CityLocationManager.currentCitySubject.value = Option.Failure("error", null)

        val notification = post(null)

        assertEquals(R.drawable.ic_sunny_small, notification.smallIcon.resId)
        assertEquals("", text(notification, R.id.weather_sky))
        assertEquals("~", text(notification, R.id.weather_temp_range))
    }
}
