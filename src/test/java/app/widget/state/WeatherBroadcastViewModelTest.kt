package app.widget.state

import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.awaitOnMain
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.weather.widget.TTSManager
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

/** W4: the weather card's view model speaks the forecast of the current city once its weather is loaded. */
@RunWith(RobolectricTestRunner::class)
class WeatherBroadcastViewModelTest {

    @Test
    fun theLoadedForecastIsSpokenAndNothingIsSpokenBeforeIt() {
        WeatherServer.shared
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(WeatherBroadcastViewModel::class.java)
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA)
        TTSManager.getInstance().release() // another page may have left the shared engine open
        TTSManager.getInstance().init(activity, activity)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        model.broadcastWeather()
        assertEquals("语音播报遇到些问题", (ShadowToast.getLatestToast().view as TextView).text.toString())

        // What the home page's weather load hands the model for the current city.
        val parser = model.weatherRepository
        WeatherRefreshLambda(model)(parser.parseCurrent(WeatherApi.getRealTimeWeather("113.3", "23.1", "").awaitOnMain()))
        StateChangeLambda(model)(parser.parseHourly(WeatherApi.getHourlyWeather("113.3", "23.1", "").awaitOnMain()))
        ItemSyncLambda(model)(WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").awaitOnMain())
        CityLocationManager.notifyCurrentCity(CityInfo().apply { name = "广州市" })
        model.broadcastWeather()

        val spoken = tts.lastSpokenText
        assertTrue(spoken, spoken.startsWith("下面为您播报天气内容,"))
        val today = model.weatherSummary.value!!.items!![0]
        assertTrue(spoken, spoken.contains("最低温度${today.temperatureLow}度,最高温度${today.temperatureHigh}度,天气"))
        assertTrue(spoken, spoken.endsWith("空气质量" + model.realtimeWeather.value!!.airQuality))
    }
}
