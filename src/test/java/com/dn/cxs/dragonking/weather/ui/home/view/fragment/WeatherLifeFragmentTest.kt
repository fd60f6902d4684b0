package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.city.location.WeatherApi
import app.idleUntil
import app.widget.state.WeatherBroadcastViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.weather.WeatherServer

/**
 * W3: the life-index card shows today's levels in its five cells once the forecast comes ("--" before; the forecast's
 * holder is process-wide, so another test may have filled it already).
 */
@RunWith(RobolectricTestRunner::class)
class WeatherLifeFragmentTest {

    @Test
    fun theCellsTakeTodaysLevelsFromTheForecast() {
        WeatherServer.shared
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = WeatherLifeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val cells = { (card.mBinding.menuRecv.adapter as com.drakeet.multitype.MultiTypeAdapter).items.map { it as MenuItem } }
        assertEquals(5, cells().size)

        WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").subscribe({}, {})
        idleUntil { cells()[0].title != "--" }
        val today = ViewModelProvider(activity)[WeatherBroadcastViewModel::class.java].realtimeWeatherLive.value!!.items!![0]
        assertEquals(
            listOf(today.comfortLv, today.carWashingLv, today.uv, today.coldLv, today.dressingLv).map { it.ifEmpty { "无" } },
            cells().map { it.title }
        )
    }
}
