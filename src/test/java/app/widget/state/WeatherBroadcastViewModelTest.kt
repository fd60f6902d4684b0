package app.widget.state

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.awaitOnMain
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.weather.model.CityInfo
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.dn.cxs.dragonking.weather.widget.TTSManager
import com.dn.defaultweather.ui.DefaultTqRealItemFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import standin.weather.WeatherServer
import java.util.Locale

/** The weather page's now-card speaks the forecast of the current city on its volume button, once its weather is loaded. */
@RunWith(RobolectricTestRunner::class)
class WeatherBroadcastViewModelTest {

    @Test
    fun theLoadedForecastIsSpokenAndNothingIsSpokenBeforeIt() {
        WeatherServer.shared
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA)
        TTSManager.getInstance().release() // another page may have left the shared engine open
        // The now-card's news ticker has no error handler for the feed stand-in's empty page (first commit's code).
        RxJavaPlugins.setErrorHandler { }
        try {
            speak()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
            TTSManager.getInstance().release()
        }
    }

    @Test
    fun theNowCardShowsAnEmptyNewsPageWithoutError() {
        WeatherServer.shared
        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val feed = System.clearProperty(NativeCPUManager.BASE_URL_PROPERTY) // no feed service: an empty page
        try {
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            page.get().supportFragmentManager.beginTransaction().add(android.R.id.content, DefaultTqRealItemFragment()).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            page.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            if (feed != null) System.setProperty(NativeCPUManager.BASE_URL_PROPERTY, feed)
            RxJavaPlugins.setErrorHandler(null)
            TTSManager.getInstance().release()
        }
    }

    private fun speak() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The now-card starts the speech engine and speaks through the page's model on its volume button.
        val card = DefaultTqRealItemFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val model = ViewModelProvider(activity).get(WeatherBroadcastViewModel::class.java)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        card.mBinding.mrhtqVolumeLayout.performClick()
        assertEquals("语音播报遇到些问题", (ShadowToast.getLatestToast().view as TextView).text.toString())

        // What the home page's weather load hands the model for the current city.
        val parser = model.weatherRepository
        WeatherRefreshLambda(model)(parser.parseCurrent(WeatherApi.getRealTimeWeather("113.3", "23.1", "").awaitOnMain()))
        StateChangeLambda(model)(parser.parseHourly(WeatherApi.getHourlyWeather("113.3", "23.1", "").awaitOnMain()))
        ItemSyncLambda(model)(WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").awaitOnMain())
        CityLocationManager.notifyCurrentCity(CityInfo().apply { name = "广州市" })
        card.mBinding.mrhtqVolumeLayout.performClick()

        val spoken = tts.lastSpokenText
        assertTrue(spoken, spoken.startsWith("下面为您播报天气内容,"))
        val today = model.weatherSummary.value!!.items!![0]
        assertTrue(spoken, spoken.contains("最低温度${today.temperatureLow}度,最高温度${today.temperatureHigh}度,天气"))
        assertTrue(spoken, spoken.endsWith("空气质量" + model.realtimeWeather.value!!.airQuality))
    }
}
