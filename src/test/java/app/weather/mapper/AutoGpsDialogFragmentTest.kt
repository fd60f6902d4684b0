package app.weather.mapper

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.city.location.CityLocationManager
import app.home.ui.AbsHomeFragment
import app.option.Option
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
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

/**
 * W9: the weather home without a city, location allowed, opens the locating dialog; it finds the city (here from the
 * IP location), makes it the current, located and added city, and closes.
 */
@RunWith(RobolectricTestRunner::class)
class AutoGpsDialogFragmentTest {

    companion object {
        private val server: WeatherServer get() = WeatherServer.shared
    }

    @Test
    fun theHomeWithoutACityLocatesItThroughTheDialog() {
        server.requests.clear()
        val app = RuntimeEnvironment.getApplication()
        if (runCatching { WorkManager.getInstance(app) }.isFailure) WorkManager.initialize(app, Configuration.Builder().build())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val before = CityLocationManager.currentCitySubject.value
        CityLocationManager.currentCitySubject.value = Option.Failure("no city", null)
        // The now-card's news ticker has no error handler for the feed stand-in's empty page (see TqContentFragmentTest).
        RxJavaPlugins.setErrorHandler { }
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val activity = controller.get()
            val home = ARouter.getInstance().build("/weather/home/fragment").navigation() as AbsHomeFragment
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("AutoGpsCityFragment") as AutoGpsDialogFragment

            val end = System.currentTimeMillis() + 20_000
            while ((dialog.isAdded || CityLocationManager.currentCitySubject.value?.isSome != true) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("北京市", CityLocationManager.currentCitySubject.value!!.value!!.name)
            assertEquals("北京市", CityLocationManager.locatedCitySubject.value!!.value!!.name)
            assertTrue(CityLocationManager.addedCitiesSubject.value!!.value!!.any { it.name == "北京市" })
            assertTrue(server.requests.contains("geo/ip"))
            assertFalse(dialog.isAdded)
            assertTrue(home.autoLocateEnabled)
            controller.pause().stop().destroy()
        } finally {
            if (CityLocationManager.currentCitySubject.value?.isSome != true) CityLocationManager.currentCitySubject.value = before
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
