package app.weather.mapper

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.city.location.CityLocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/** W9: the locating dialog finds the city (here from the IP location), makes it current and closes with -3. */
@RunWith(RobolectricTestRunner::class)
class AutoGpsDialogFragmentTest {

    companion object {
        private val server: WeatherServer get() = WeatherServer.shared
    }

    @Test
    fun theDialogLocatesTheCityMakesItCurrentAndClosesWithItsCode() {
        server.requests.clear()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AutoGpsDialogFragment()
        val codes = ArrayList<Int>()

        dialog.showForResult(activity.supportFragmentManager, "AutoGpsCityFragment").subscribe { codes.add(it) }
        val end = System.currentTimeMillis() + 20_000
        while (codes.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-3), codes)
        assertEquals("北京市", CityLocationManager.currentCitySubject.value!!.value!!.name)
        assertEquals("北京市", CityLocationManager.locatedCitySubject.value!!.value!!.name)
        assertTrue(CityLocationManager.addedCitiesSubject.value!!.value!!.any { it.name == "北京市" })
        assertTrue(server.requests.contains("geo/ip"))
        assertFalse(dialog.isAdded)
    }
}
