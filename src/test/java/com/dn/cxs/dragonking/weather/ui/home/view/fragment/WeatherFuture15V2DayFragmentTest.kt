package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.awaitOnMain
import app.city.location.WeatherApi
import app.option.Option
import app.weather.R
import app.weather.display.WeatherIconMapper
import app.weather.model.DailyWeather
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/** W3: a day of the 15-day card shows its night's sky, text and icon, beside its daytime sky. */
@RunWith(RobolectricTestRunner::class)
class WeatherFuture15V2DayFragmentTest {

    @Test
    fun aDayShowsItsNightSkyIcon() {
        WeatherServer.shared
        val daily = WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").awaitOnMain()
        // The first day's night turns to heavy rain (the stand-in gives each night its day's sky).
        val gson = Gson()
        val json = gson.toJsonTree(daily).asJsonObject
        json.getAsJsonArray("skycon_20h_32h")[0].asJsonObject.addProperty("value", "HEAVY_RAIN")
        val rainyNight = gson.fromJson(json, DailyWeather::class.java)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = WeatherFuture15V2DayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        WeatherApi.fifteenDaysHolder.value = Option.Some(rainyNight)
        shadowOf(Looper.getMainLooper()).idle()

        val list = card.mBinding.dayList
        list.measure(0, 0)
        list.layout(0, 0, 4000, 600)
        val first = list.getChildAt(0)
        assertEquals("大雨", first.findViewById<TextView>(R.id.tv_15day_night_weather).text.toString())
        assertEquals(R.drawable.ic_heavy_rain_big,
            shadowOf(first.findViewById<ImageView>(R.id.iv_15day_night_weather).drawable).createdFromResId)
        assertEquals(WeatherIconMapper.getBigIcon(daily.skycon0820h!![0].value!!),
            shadowOf(first.findViewById<ImageView>(R.id.iv_15day_days_weather).drawable).createdFromResId)
    }
}
