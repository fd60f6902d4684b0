package com.dn.cxs.dragonking.weather.ui.city

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.navigateWithParam
import app.city.location.CityLocationManager
import app.container2.ContainerActivity
import app.route.RouteTables
import app.weather.model.CityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W8: the routed city management page: a long press turns on edit mode, where a tap removes a city that isn't current; outside it a tap makes the city current. */
@RunWith(RobolectricTestRunner::class)
class CityManagementFragmentTest {

    private fun row(list: RecyclerView, name: String): android.view.View {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val adapter = list.adapter as com.drakeet.multitype.MultiTypeAdapter
        val position = adapter.items.indexOfFirst { it is CityInfo && it.name == name }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun added() = CityLocationManager.addedCitiesSubject.value?.value.orEmpty().map { it.name }

    @Test
    fun editModeRemovesACityAndATapMakesOneCurrent() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        shadowOf(Looper.getMainLooper()).idle()
        CityLocationManager.addCity(CityInfo().apply { name = "甲市"; adCodeAmap = "990100" })
        CityLocationManager.addCity(CityInfo().apply { name = "乙市"; adCodeAmap = "990200" })
        CityLocationManager.addCity(CityInfo().apply { name = "丙市"; adCodeAmap = "990300" })

        navigateWithParam(app, "/open/activity/container", "/weather/city/fragment")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CityManagementFragment>().single()
        val list = page.mBinding.cityList

        assertTrue(row(list, "甲市").performLongClick())
        assertEquals("完成", page.mBinding.cityEdit.text.toString())
        row(list, "甲市").performClick()
        row(list, "丙市").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(added().contains("甲市"))
        assertTrue("the current city stays", added().contains("丙市"))

        page.mBinding.cityEdit.performClick()
        row(list, "乙市").performClick()
        assertEquals("乙市", CityLocationManager.currentCitySubject.value?.value?.name)
        assertTrue(activity.isFinishing)
    }
}
