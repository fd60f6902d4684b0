package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.city.location.WeatherApi
import app.idleUntil
import app.showOnContainer
import app.widget.state.WeatherBroadcastViewModel
import com.dn.cxs.dragonking.weather.widget.TTSManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.weather.WeatherServer

/**
 * The now-card fragment (shown by class on the container page, as the start command shows it; no first-commit file makes it) shows the loaded now-weather and today's
 * range from the page's shared model, and its resume clears the broadcasting mark.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherRealFragmentTest {

    @Test
    fun theCardShowsTheLoadedWeather() {
        WeatherServer.shared
        val card = WeatherRealFragment()
        val controller = showOnContainer(card)
        val model = ViewModelProvider(controller.get())[WeatherBroadcastViewModel::class.java]
        model.isBroadcasting.value = true
        controller.pause().resume()
        try {
            assertEquals(false, model.isBroadcasting.value)
            WeatherApi.getRealTimeWeather("113.3", "23.1", "").subscribe({}, {})
            WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").subscribe({}, {})
            idleUntil { card.mBinding.mrhtqNowTempTv.text.isNotEmpty() && card.mBinding.mrhtqTempRangTv.text.isNotEmpty() }
            assertEquals("${model.manyHourWeatherSource.value!!.temperature}°", card.mBinding.mrhtqNowTempTv.text.toString())
            val today = model.realtimeWeatherLive.value!!.items!![0]
            assertEquals("${today.temperatureLow}度~${today.temperatureHigh}度", card.mBinding.mrhtqTempRangTv.text.toString())
        } finally {
            TTSManager.getInstance().release()
        }
    }
}
