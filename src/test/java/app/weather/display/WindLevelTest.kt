package app.weather.display

import app.weather.model.RealtimeWeather
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wind's Beaufort level (the now-card's "东风2级") is read from the forecast's speed in km/h. */
@RunWith(RobolectricTestRunner::class)
class WindLevelTest {

    private fun now(speedKph: Float) = WeatherParser().parseCurrent(
        Gson().fromJson("""{"status":"ok","wind":{"speed":$speedKph,"direction":90.0}}""", RealtimeWeather::class.java))

    @Test
    fun aBreezeIsALightWindAndAGaleIsAGale() {
        // 10 km/h (2.8 m/s) is level 2; 70 km/h (19.4 m/s) is level 8.
        assertEquals(listOf(2, 8), listOf(now(10f).windLv, now(70f).windLv))
        assertEquals(listOf("轻风", "大风"), listOf(now(10f).wind, now(70f).wind))
    }
}
