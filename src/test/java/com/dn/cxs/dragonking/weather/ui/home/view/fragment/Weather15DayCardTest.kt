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
import app.weather.model.SkyConConverter
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/** W3: each column of the 15-day card shows the day's sky (08-20 h) and, under it, the night's (20-32 h): text and icon. */
@RunWith(RobolectricTestRunner::class)
class Weather15DayCardTest {

    @Test
    fun theNightRowShowsTheNightsSky() {
        WeatherServer.shared
        val served = JsonParser.parseString(Gson().toJson(WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").awaitOnMain())).asJsonObject
        // A first night whose sky is not its day's.
        val dayCode = served.getAsJsonArray("skycon_08h_20h")[0].asJsonObject["value"].asString
        val nightCode = if (dayCode == "LIGHT_RAIN") "CLOUDY" else "LIGHT_RAIN"
        served.getAsJsonArray("skycon_20h_32h")[0].asJsonObject.addProperty("value", nightCode)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = WeatherFuture15V2DayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        WeatherApi.fifteenDaysHolder.value = Option.Some(Gson().fromJson(served, DailyWeather::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        val dayList = card.mBinding.dayList
        dayList.measure(0, 0)
        dayList.layout(0, 0, 4000, 600)
        val first = dayList.getChildAt(0)
        fun icon(id: Int) = shadowOf(first.findViewById<ImageView>(id).drawable).createdFromResId
        assertEquals(SkyConConverter.convertSkyCon(nightCode), first.findViewById<TextView>(R.id.tv_15day_night_weather).text.toString())
        assertEquals(WeatherIconMapper.getBigIcon(nightCode), icon(R.id.iv_15day_night_weather))
        assertEquals(WeatherIconMapper.getBigIcon(dayCode), icon(R.id.iv_15day_days_weather))
    }
}
