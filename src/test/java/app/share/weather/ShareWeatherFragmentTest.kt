package app.share.weather

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.awaitOnMain
import app.city.location.CityLocationManager
import app.idleUntil
import app.city.location.WeatherApi
import app.weather.databinding.FragmentShareWeatherBinding
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherParser
import app.weather.model.CityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.weather.WeatherServer
import java.io.File

/**
 * W10: the share page shows the city's weather card with the QR code; WeChat writes the card as share.jpg in the
 * app's files and hands it to the social SDK (its stand-in has no WeChat agent, so the page only tells so).
 */
@RunWith(RobolectricTestRunner::class)
class ShareWeatherFragmentTest {

    @Test
    fun theCardIsSharedAsAPicture() {
        WeatherServer.shared
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CityLocationManager.notifyCurrentCity(CityInfo().apply { name = "广州市" })
        // What the home page's share button hands the page: the current weather with today's range.
        val parser = WeatherParser()
        val now = parser.parseCurrent(WeatherApi.getRealTimeWeather("113.3", "23.1", "").awaitOnMain())
        val today = parser.parseForecast(WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").awaitOnMain()).items!![0] as WeatherDisplayWrap
        now.temperatureHigh = today.temperatureHigh
        now.temperatureLow = today.temperatureLow

        val page = ShareWeatherFragment(now)
        page.show(activity.supportFragmentManager, "ShareFragment")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = androidx.databinding.DataBindingUtil.findBinding<FragmentShareWeatherBinding>(page.requireView())!!
        assertEquals("广州市", binding.locationView.text.toString())
        assertEquals(now.weatherName.toString(), binding.weatherNameView.text.toString())
        assertNotNull(binding.ivShareQrcode.drawable)

        val picture = File(activity.filesDir, "share.jpg")
        picture.delete()
        binding.ivShareWeChat.performClick()
        // The picture is written off the main thread; the page then tells that no WeChat agent is here.
        idleUntil { ShadowToast.shownToastCount() != 0 }
        assertTrue(picture.exists())
        assertTrue(ShadowToast.shownToastCount() > 0)
    }
}
