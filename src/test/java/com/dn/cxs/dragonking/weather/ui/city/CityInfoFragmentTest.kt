package com.dn.cxs.dragonking.weather.ui.city

import app.ads.gate.navigateWithParam
import app.base.timeout.TimedCache
import app.city.location.CityLocationManager
import app.container2.ContainerActivity
import app.idleUntil
import app.route.RouteTables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer
import weather.popular.PopularCityEntity

/**
 * The city drill-down page, opened by its route with the tapped entry handed over, lists that entry's cities; a city
 * opens its districts, and a district (the last level) is added as the current city and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class CityInfoFragmentTest {

    @Test
    fun routedPageListsTheEntrysCitiesAndATapOpensTheNextLevelUntilADistrictIsAdded() {
        val server = WeatherServer.shared
        server.requests.clear()
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        if (TimedCache.instance == null) TimedCache.instance = TimedCache(null)
        TimedCache.instance!!.put("message_key", PopularCityEntity(adcode = "440000", addressName = "广东省", cityId = "440000", grade = 1))

        navigateWithParam(app, "/open/activity/container", "/weather/cityInfo/fragment")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CityInfoFragment>().single()
        idleUntil { page.adapter.data.size == 2 }

        assertEquals("广东省", page.mBinding.cityInfoTitleTv.text.toString())
        assertEquals(listOf("广州市", "深圳市"), page.adapter.data.map { (it as PopularCityEntity).addressName })
        val list = page.mBinding.cityInfoRv
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { server.requests.containsAll(listOf("city/record?adcode=440300", "city/info?id=440300")) }

        assertEquals("深圳市", page.mBinding.cityInfoTitleTv.text.toString())
        assertTrue(server.requests.contains("city/info?id=440300"))

        idleUntil { page.adapter.data.map { (it as PopularCityEntity).addressName } == listOf("深圳城区") }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { server.requests.contains("city/record?adcode=440301") }

        assertTrue(activity.isFinishing)
        // The toolbar's back button (our layout gave it no icon, so the button the page binds did not exist) closes the page.
        navigateWithParam(app, "/open/activity/container", "/weather/cityInfo/fragment")
        val again = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val toolbar = again.supportFragmentManager.fragments.filterIsInstance<CityInfoFragment>().single().mBinding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
        assertTrue(again.isFinishing)
        assertEquals("440301", CityLocationManager.currentCitySubject.value?.value?.adCodeAmap)
        assertTrue(CityLocationManager.addedCitiesSubject.value!!.value!!.any { it.name == "深圳城区" })
    }
}
