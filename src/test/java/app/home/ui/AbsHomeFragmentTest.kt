package app.home.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.city.location.CityLocationManager
import app.weather.databinding.TqFragmentHomeHeaderBinding
import app.weather.model.CityInfo
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import ooOoo.weather.ui.tqcontent.TqContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/** S5: the weather home opened by its route shows its header with the current city and loads the city's weather. */
@RunWith(RobolectricTestRunner::class)
class AbsHomeFragmentTest {

    @Test
    fun theHomeShowsTheCityAndLoadsItsWeather() {
        val city = CityInfo().apply { name = "广州市"; lng = "113.3"; lat = "23.1" }
        showHome(city) { home ->
            assertFalse(home.binding.refreshing.isRefreshing)
            assertTrue(home.childFragmentManager.fragments.any { it is TqContentFragment })
            val header = home.headerFragment as HomeFragment2
            assertEquals(city.getShowLocationName(), (header.binding as TqFragmentHomeHeaderBinding).selectedLocation.text.toString())
        }
    }

    /** A hot city comes with its adcode and name only: the home geocodes the adcode for its coordinates, then loads its weather. */
    @Test
    fun aCityWithoutCoordinatesIsGeocodedBeforeItsWeatherLoads() {
        val city = CityInfo().apply { name = "杭州市"; adCodeAmap = "330100" }
        showHome(city) {
            assertEquals("120.155", city.lng)
            assertEquals("30.274", city.lat)
        }
    }

    private fun showHome(city: CityInfo, check: (AbsHomeFragment) -> Unit) {
        WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        if (runCatching { WorkManager.getInstance(app) }.isFailure) WorkManager.initialize(app, Configuration.Builder().build())
        // The now-card's news ticker has no error handler for the feed stand-in's empty page (see TqContentFragmentTest).
        RxJavaPlugins.setErrorHandler { }
        try {
            CityLocationManager.notifyCurrentCity(city)
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = controller.get()
            val home = ARouter.getInstance().build("/weather/home/fragment").navigation() as AbsHomeFragment
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

            val end = System.currentTimeMillis() + 20_000
            while (home.homeViewModel.realtimeWeather.value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertNotNull(home.homeViewModel.realtimeWeather.value)
            check(home)
            // The home reloads the weather of each new current city into the process-wide holders until it is gone.
            controller.pause().stop().destroy()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
