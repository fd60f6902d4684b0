package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.city.location.WeatherApi
import app.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.weather.WeatherServer

/** W3: the weather page's 24-hour card lists the hours the city's forecast brings and marks the current one "现在". */
@RunWith(RobolectricTestRunner::class)
class Weather24HourFragmentTest {

    @Test
    fun theLoadedHoursAreListedWithTheCurrentOneMarked() {
        WeatherServer.shared
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = Weather24HourFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        WeatherApi.getHourlyWeather("113.3", "23.1", "").subscribe({}, {})
        val list = card.mBinding.hourList
        idleUntil { (list.adapter?.itemCount ?: 0) != 0 }
        assertEquals(24, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 4000, 400)
        val labels = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(app.weather.R.id.time).text.toString() }
        assertEquals(1, labels.count { it == "现在" })
        assertEquals(labels.size - 1, labels.count { it.isNotEmpty() && it != "现在" })
    }
}
