package com.dn.cxs.dragonking.weather.ui.city

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.navigateWithParam
import app.cache.dao.KvLite
import app.city.location.CityLocationManager
import app.container2.ContainerActivity
import app.idleUntil
import app.unhandledErrorsWhileKvStoreLocked
import app.city.ui.CityAddedListener
import app.route.RouteTables
import app.weather.R
import app.weather.model.CityInfo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The routed city management page: a long press turns on edit mode, where a tap removes a city that isn't current; outside it a tap makes the city current. */
@RunWith(RobolectricTestRunner::class)
class CityManagementFragmentTest {

    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
    }

    private fun row(list: RecyclerView, name: String): android.view.View {
        layOut(list)
        val adapter = list.adapter as com.drakeet.multitype.MultiTypeAdapter
        val position = adapter.items.indexOfFirst { it is CityInfo && it.name == name }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The manager restores the saved cities once, when first used: let that land before a city is added. */
    private fun awaitRestoredCities() {
        val end = System.currentTimeMillis() + 5_000
        while (CityLocationManager.addedCitiesSubject.value?.isSome != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun storeWeather(code: String, realtime: String, hourly: String) {
        KvLite.save("api:weather:realtime:$code", realtime).subscribeOn(Schedulers.io()).blockingGet()
        KvLite.save("api:weather:hourly:$code", hourly).subscribeOn(Schedulers.io()).blockingGet()
    }

    /** Opens the page by its route in the container activity. */
    private fun openPage(): CityManagementFragment {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        navigateWithParam(app, "/open/activity/container", "/weather/city/fragment")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<CityManagementFragment>().single()
    }

    private fun added() = CityLocationManager.addedCitiesSubject.value?.value.orEmpty().map { it.name }

    @Test
    fun editModeRemovesACityAndATapMakesOneCurrent() {
        awaitRestoredCities()
        CityLocationManager.addCity(CityInfo().apply { name = "甲市"; adCodeAmap = "990100" })
        CityLocationManager.addCity(CityInfo().apply { name = "乙市"; adCodeAmap = "990200" })
        CityLocationManager.addCity(CityInfo().apply { name = "丙市"; adCodeAmap = "990300" })

        val page = openPage()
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
        assertTrue(page.requireActivity().isFinishing)
    }

    /** The located city's header shows the weather stored for it; edit mode swaps in the header without weather. */
    @Test
    fun theLocatedCityHeaderShowsItsStoredWeather() {
        storeWeather("990700", """{"skycon":"LIGHT_RAIN","temperature":5.0}""",
            """{"temperature":[{"value":3.2},{"value":9.8},{"value":6.0}]}""")
        awaitRestoredCities()
        CityLocationManager.updateLocatedCity(CityInfo().apply { name = "己市"; adCodeAmap = "990700" })

        val page = openPage()
        val list = page.mBinding.cityList
        layOut(list)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        val temperature = header.findViewById<TextView>(R.id.temperature)
        val icon = header.findViewById<ImageView>(R.id.weather_icon)
        // the sky and the hours are two loads that land in either order: wait for both
        idleUntil { temperature.text.isNotEmpty() && icon.drawable != null }

        assertEquals("己市", header.findViewById<TextView>(R.id.city_name).text.toString())
        assertEquals("3~9°", temperature.text.toString())
        assertEquals(View.VISIBLE, icon.visibility)

        assertTrue(header.performLongClick())
        layOut(list)
        assertEquals(null, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.temperature))
    }

    /** Saved cities are read back in the form CityInfo stores them (its own JSON names), not by its Kotlin names. */
    @Test
    fun theSavedCurrentCityReadsBackWithItsNameAndCode() {
        CityLocationManager.notifyCurrentCity(CityInfo().apply { name = "丁市"; adCodeAmap = "990400" })
        var restored: CityInfo? = null
        val end = System.currentTimeMillis() + 10_000
        while (restored?.name != "丁市" && System.currentTimeMillis() < end) {
            CityLocationManager.observeCurrentCity().subscribe({ restored = it }, { })
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        assertEquals("丁市", restored?.name)
        assertEquals("990400", restored?.adCodeAmap)
    }

    @Test
    fun citiesChangedWhileTheStoreFailsItsWritesRaiseNoUnhandledError() {
        awaitRestoredCities()
        val city = CityInfo().apply { name = "庚市"; adCodeAmap = "990800" }
        val errors = unhandledErrorsWhileKvStoreLocked {
            CityLocationManager.updateLocatedCity(city)
            CityLocationManager.addCity(city)
            CityAddedListener().onItemClick(View(RuntimeEnvironment.getApplication()), 0, CityInfo().apply { name = "辛市"; adCodeAmap = "990900" })
        }
        assertEquals(emptyList<Throwable>(), errors)
    }
}
