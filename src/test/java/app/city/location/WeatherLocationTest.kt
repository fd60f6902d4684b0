package app.city.location

import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import app.idleUntil
import app.unhandledErrorsWhileKvStoreLocked
import app.option.Option
import app.weather.display.WeatherParser
import app.weather.model.DailyWeather
import app.weather.model.ForecastData
import app.weather.model.PrecipitationDetail
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.weather.WeatherServer

/** Fetching a city's weather, through the local weather server stand-in (locating: AbsHomeFragmentTest). */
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
    fun aFailedWeatherCallLeavesTheHolderFailed() {
        // The server answers status "failed" for a place it cannot read.
        val (values, errors) = WeatherApi.getRealTimeWeather("east", "north", "").awaitOnMain()
        assertTrue(values.isEmpty())
        assertEquals(1, errors.size)
        assertTrue(WeatherApi.realTimeHolder.value is Option.Failure)
    }

    @Test
    fun anAnswerThatTheStoreFailsToWriteRaisesNoUnhandledError() {
        val errors = unhandledErrorsWhileKvStoreLocked {
            ItemClickCallback("990900").accept(DailyWeather())
            BucketViews("990900").accept(ForecastData())
            RealtimeWeatherCacheWriter("990900").accept(RealtimeWeather())
            WeatherMinutelyConsumer<Any>("990900").accept(PrecipitationDetail())
        }
        assertEquals(emptyList<Throwable>(), errors)
    }
}
