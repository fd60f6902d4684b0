package com.dn.cxs.dragonking.weather.ui.city

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseBinderAdapter
import app.ads.gate.navigateWithParam
import app.city.location.CityLocationManager
import app.city.ui.hotcity.HotCityEntity
import app.container2.ContainerActivity
import app.idleUntil
import app.weather.R as WeatherR
import app.route.RouteTables
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.model.CityInfo
import app.option.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer
import weather.popular.PopularSearchEntity

/** The routed city picker lists hot cities (the added ones flagged), searches, and a tapped hot city becomes current. */
@RunWith(RobolectricTestRunner::class)
class SelectCityFragmentTest {

    private fun rows(list: androidx.recyclerview.widget.RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun hotCitiesAreFlaggedSearchedAndATapMakesTheCityCurrent() {
        val server = WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        shadowOf(Looper.getMainLooper()).idle()
        CityLocationManager.addCity(CityInfo().apply { name = "北京市"; adCodeAmap = "110100" })

        navigateWithParam(app, "/open/activity/container", "/weather/selectCity/fragment")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SelectCityFragment>().single()
        val hot = page.mBinding.selectHotCityRv.adapter as BaseBinderAdapter
        val provinces = page.mBinding.selectProvinceRv.adapter as BaseBinderAdapter
        idleUntil { hot.data.size == WeatherServer.CITIES.size && provinces.data.isNotEmpty() }

        val flagged = hot.data.map { it as HotCityEntity }.filter { it.isLocal }.map { it.hotData.addressName }
        assertEquals(listOf("北京市"), flagged)
        val beijingRow = rows(page.mBinding.selectHotCityRv).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, beijingRow.findViewById<TextView>(WeatherR.id.select_tag_tv).visibility)

        page.mBinding.selectSearchEt.setText("广")
        val search = page.mBinding.selectSearchRv.adapter as BaseBinderAdapter
        idleUntil { search.data.isNotEmpty() }
        assertEquals(View.VISIBLE, page.mBinding.selectSearchRv.visibility)
        assertEquals(listOf("广州市"), search.data.map { (it as PopularSearchEntity).areaName })

        rows(page.mBinding.selectHotCityRv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { server.requests.contains("city/record?adcode=310100") }

        assertEquals("上海市", CityLocationManager.currentCitySubject.value?.value?.name)
        assertTrue(CityLocationManager.addedCitiesSubject.value!!.value!!.any { it.name == "上海市" })
        assertTrue(activity.isFinishing)
    }

    /** The page locates the device as it opens and keeps nothing; the relocate button keeps the city as the located one and closes the page. */
    @Test
    fun onlyARelocateKeepsTheLocatedCity() {
        WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        shadowOf(Looper.getMainLooper()).idle()
        // Both are process-wide: an earlier pick leaves the page-closing flag set.
        NetworkStatus.isOnline.value = false
        CityLocationManager.locatedCitySubject.value = Option.Failure("error", null)

        navigateWithParam(app, "/open/activity/container", "/weather/selectCity/fragment")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SelectCityFragment>().single()
        idleUntil { page.mBinding.selectLocationTv.text.toString() != "正在定位中..." }
        assertTrue(CityLocationManager.locatedCitySubject.value!!.isFailure)
        assertFalse(activity.isFinishing)

        page.mBinding.selectRelocateBtn.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("北京市", CityLocationManager.locatedCitySubject.value?.value?.name)
    }
}
