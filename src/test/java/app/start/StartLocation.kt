package app.start

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.city.location.CityLocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's location for the start command: -Dstart.location=<latitude>,<longitude> gives the device a fix on
 * its GPS and network providers (Robolectric's LocationManager shadow) and the app its location permission, as a
 * device with its GPS on would.
 */
object StartLocation {
    fun apply(value: String?) {
        if (value.isNullOrBlank()) return
        val (latitude, longitude) = value.split(',').map { it.trim().toDouble() }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setProviderEnabled(provider, true)
            manager.simulateLocation(Location(provider).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 10f
                time = System.currentTimeMillis()
            })
        }
    }

    /**
     * With a location given, lets the page locate in real time (its fix is reverse-geocoded and the city's weather
     * fetched over HTTP): runs the main looper until the current city is found, then 5 s more for its weather.
     */
    fun settle(value: String?) {
        if (value.isNullOrBlank()) return
        val found = System.currentTimeMillis() + 20_000
        while (CityLocationManager.currentCitySubject.value?.isSome != true && System.currentTimeMillis() < found) idle()
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
