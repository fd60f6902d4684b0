package app.city.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import app.idleUntil
import app.option.Option
import app.weather.display.WeatherParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer
import java.util.concurrent.TimeUnit

/** W1 locating the city and W2 fetching its weather, through the local weather server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WeatherLocationTest {

    companion object {
        // One server for the class: the app builds its weather service once, with the base URL it finds first.
        private val server: WeatherServer get() = WeatherServer.shared
    }

    @Before
    fun setUp() {
        server.requests.clear()
    }

    /** Runs the main looper until the stream, which ends on the main thread, gives a value or an error. */
    private fun <T : Any> Observable<T>.awaitOnMain(): Pair<List<T>, List<Throwable>> {
        val values = ArrayList<T>()
        val errors = ArrayList<Throwable>()
        subscribe({ values.add(it) }, { errors.add(it) })
        idleUntil { values.isNotEmpty() || errors.isNotEmpty() }
        return values to errors
    }

    @Test
    fun weatherOfACityIsFetchedParsedAndPublished() {
        val realtime = WeatherApi.getRealTimeWeather("121.47", "31.23", "").awaitOnMain().first.single()
        val daily = WeatherApi.getFifteenDaysWeather("121.47", "31.23", "").awaitOnMain().first.single()
        val hourly = WeatherApi.getHourlyWeather("121.47", "31.23", "").awaitOnMain().first.single()

        assertEquals("ok", realtime.status)
        assertTrue(WeatherApi.realTimeHolder.value!!.isSome)
        val parser = WeatherParser()
        val days = parser.parseForecast(daily).items!!
        assertEquals(15, days.size)
        assertEquals("今天", days[0].dayLabel)
        assertTrue(days[0].tempLowLv < days[0].tempHighLv)
        assertEquals(24, parser.parseHourly(hourly).items!!.size)
        assertEquals(parser.parseCurrent(realtime).weatherName, realtime.skyconText)
        assertTrue(server.requests.any { it.startsWith("weather/daily?lng=121.47&lat=31.23") })
    }

    /** An answer younger than 3 s is read from the store, and that read marks only its own kind as loading. */
    @Test
    fun aStoredAnswerLeavesTheOtherKindsShown() {
        // The 15 days first: the stored answers read again below are then as young as can be.
        WeatherApi.getFifteenDaysWeather("114.1", "22.5", "440300").awaitOnMain()
        WeatherApi.getRealTimeWeather("114.1", "22.5", "440300").awaitOnMain()
        WeatherApi.getHourlyWeather("114.1", "22.5", "440300").awaitOnMain()
        val end = System.currentTimeMillis() + 10_000
        while ((WeatherApi.getRealTimeDataFromKV("440300").subscribeOn(Schedulers.io()).blockingFirst().text.isNullOrEmpty()
                || WeatherApi.getHourlyDataFromKV("440300").subscribeOn(Schedulers.io()).blockingFirst().text.isNullOrEmpty()
                || KvLite.async.getKvRaw("api:weather:fifteendays:440300").subscribeOn(Schedulers.io()).blockingGet() == null)
            && System.currentTimeMillis() < end) Thread.sleep(20)

        WeatherApi.getFifteenDaysWeather("114.1", "22.5", "440300").awaitOnMain()
        WeatherApi.getRealTimeWeather("114.1", "22.5", "440300").awaitOnMain()
        WeatherApi.getHourlyWeather("114.1", "22.5", "440300").awaitOnMain()

        assertEquals(1, server.requests.count { it.startsWith("weather/realtime?lng=114.1") })
        assertEquals(1, server.requests.count { it.startsWith("weather/hourly?lng=114.1") })
        assertEquals(1, server.requests.count { it.startsWith("weather/daily?lng=114.1") })
        assertTrue(WeatherApi.realTimeHolder.value!!.isSome)
        assertTrue(WeatherApi.hourlyHolder.value!!.isSome)
        assertTrue(WeatherApi.fifteenDaysHolder.value!!.isSome)
    }

    /** A stored answer 3 s old or older is fetched again. */
    @Test
    fun aStaleStoredAnswerIsFetchedAgain() {
        WeatherApi.getRealTimeWeather("112.9", "28.2", "430100").awaitOnMain()
        val key = "api:weather:realtime:430100"
        var stored: KvEntity? = null
        val end = System.currentTimeMillis() + 10_000
        while (stored == null && System.currentTimeMillis() < end) {
            stored = KvLite.async.getKvRaw(key).subscribeOn(Schedulers.io()).blockingGet()
            Thread.sleep(20)
        }
        val stale = KvEntity(key, text = stored!!.text, updatedAt = System.currentTimeMillis() - 3_000)
        Thread { KvLite.kvDao().save(stale) }.apply { start() }.join()
        server.requests.clear()

        val (values, _) = WeatherApi.getRealTimeWeather("112.9", "28.2", "430100").awaitOnMain()

        assertEquals(1, values.size)
        assertEquals(1, server.requests.count { it.startsWith("weather/realtime?lng=112.9") })
    }

    @Test
    fun withoutADeviceFixTheCityComesFromTheIpLocation() {
        val city = CityLocationManager.requestLocation(RuntimeEnvironment.getApplication())
            .timeout(20, TimeUnit.SECONDS).blockingFirst()

        assertEquals("北京市", city.name)
        assertEquals("110100", city.adCodeAmap)
        assertTrue(server.requests.contains("geo/ip"))
    }

    @Test
    fun aDeviceFixIsReverseGeocodedToTheNearestCity() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 113.3
            latitude = 23.1
            time = System.currentTimeMillis()
        }
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(fix)

        val city = CityLocationManager.requestLocation(app).timeout(20, TimeUnit.SECONDS).blockingFirst()

        assertEquals("广州市", city.name)
        assertEquals("广州城区", city.district)
        assertEquals("440100", city.adCodeAmap)
        assertEquals("113.3", city.lng)
        assertTrue(server.requests.any { it.startsWith("geo/regeo?location=113.3") })
        assertTrue(server.requests.none { it == "geo/ip" })
    }

    @Test
    fun aFailedWeatherCallLeavesTheHolderFailed() {
        // The server answers status "failed" for a place it cannot read.
        val (values, errors) = WeatherApi.getRealTimeWeather("east", "north", "").awaitOnMain()
        assertTrue(values.isEmpty())
        assertEquals(1, errors.size)
        assertTrue(WeatherApi.realTimeHolder.value is Option.Failure)
    }
}
