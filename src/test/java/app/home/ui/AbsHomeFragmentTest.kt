package app.home.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import app.await
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.idleUntil
import app.locate.permission.LocatePermissionDialog
import app.option.Option
import app.showOnContainer
import app.startWorkManager
import app.weather.mapper.AutoGpsDialogFragment
import app.weather.databinding.TqFragmentHomeHeaderBinding
import app.weather.display.WeatherIconMapper
import app.weather.forecast.adapter.Forecast15DayAdapter
import app.weather.model.CityInfo
import app.weather.model.DailyWeather
import app.widget.state.WeatherBroadcastViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.MenuItem
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.Weather24HourFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherFuture15V2DayFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherLifeFragment
import com.dn.defaultweather.ui.DefaultTqRealItemFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import net.sandroidsh.rxctseasy.zq.R
import ooOoo.weather.ui.tqcontent.TqContentFragment
import p.fwe.j.qwul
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
 * The weather home opened by its route, on the container page, shows its header with the current city and loads
 * the city's weather.
 */
@RunWith(RobolectricTestRunner::class)
class AbsHomeFragmentTest {

    /**
     * The home's load also brings the city's hours, whose outlook joins the current weather, and its next two hours'
     * rain, the now-card's second ticker; once the current, hourly and 15-day weather are in, the home queues the
     * widget and notification refreshes. The weather page stacks its cards (now, 24 hours, ad, 15 days, ad, life
     * index), which show that weather.
     */
    @Test
    fun theHomeShowsTheCityLoadsItsWeatherAndQueuesTheRefreshes() {
        val city = CityInfo().apply { name = "广州市"; lng = "113.3"; lat = "23.1" }
        val works = { name: String -> WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get() }
        // The spinner follows the composite of the three loads: wait for it as well as for the current weather.
        showHome(city, until = {
            it.realtimeWeather.value?.futureAlert?.isNotEmpty() == true && it.dailyBlock.value?.isSome == true &&
                it.dailyWeather.value != null && it.weatherList.value!!.isNotEmpty() && works("upt:widget").isNotEmpty() &&
                works("upt:notify").isNotEmpty()
        }) { home ->
            assertFalse(home.binding.refreshing.isRefreshing)
            val header = home.headerFragment as HomeFragment2
            assertEquals(city.getShowLocationName(), (header.binding as TqFragmentHomeHeaderBinding).selectedLocation.text.toString())
            // The red-packet entry shows and opens the H5 games page (the /h5/play service), in the home's task
            val redEntry = (header.binding as TqFragmentHomeHeaderBinding).homeTopRedIv
            assertTrue(redEntry.isShown && redEntry.drawable != null)
            redEntry.performClick()
            val game = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(qwul::class.java.name, game.component!!.className)
            assertEquals(0, game.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
            Robolectric.buildActivity(qwul::class.java, game).setup()

            val model = home.homeViewModel
            assertEquals(model.manyHourWeather.value!!.getText(), model.realtimeWeather.value!!.futureAlert)
            assertTrue(model.dailyWeather.value!!.description!!.startsWith("未来两小时"))
            assertEquals(model.dailyWeather.value!!.description, WeatherApi.weatherStoreHolder.value!!.value!!.description)

            assertTrue("com.mc.cpyr.mrhtq.work.WidgetUpdaterWork" in works("upt:widget").single().tags)
            assertTrue(WeatherApi.hourlyHolder.value!!.isSome && WeatherApi.fifteenDaysHolder.value!!.isSome)

            val cards = cards(home)
            assertEquals(
                listOf(DefaultTqRealItemFragment::class.java, Weather24HourFragment::class.java, WeatherAdFragment::class.java,
                    WeatherFuture15V2DayFragment::class.java, WeatherAdFragment::class.java, WeatherLifeFragment::class.java),
                cards.map { it.javaClass }
            )
            val now = model.realtimeWeather.value!!
            val days = model.weatherList.value!!
            val nowCard = (cards[0] as DefaultTqRealItemFragment).mBinding
            assertEquals("${now.temperature}°", nowCard.mrhtqNowTempTv.text.toString())
            assertEquals("${now.windDirect}${now.windLv}级", nowCard.mrhtqWinTv.text.toString())
            assertEquals("${days[0].temperatureHigh}°~${days[0].temperatureLow}°", nowCard.mrhtqNowTempRangTv.text.toString())
            assertEquals("${days[1].temperatureHigh}°~${days[1].temperatureLow}°", nowCard.mrhtqNowTempRangTv2.text.toString())
            assertEquals(model.dailyWeather.value!!.description, nowCard.marqueeText2.text.toString())

            // The 24-hour card lists the hours and marks the current one "现在".
            val hours = (cards[1] as Weather24HourFragment).mBinding.hourList
            assertEquals(24, hours.adapter!!.itemCount)
            hours.measure(0, 0)
            hours.layout(0, 0, 4000, 400)
            val labels = (0 until hours.childCount).map { hours.getChildAt(it).findViewById<TextView>(app.weather.R.id.time).text.toString() }
            assertEquals(1, labels.count { it == "现在" })
            assertEquals(labels.size - 1, labels.count { it.isNotEmpty() && it != "现在" })

            // The 15-day card: a column a day.
            val dayList = (cards[3] as WeatherFuture15V2DayFragment).mBinding.dayList
            assertEquals(days.size, dayList.adapter!!.itemCount)
            dayList.measure(0, 0)
            dayList.layout(0, 0, 4000, 600)
            assertEquals("${days[0].temperatureHigh}°", dayList.getChildAt(0).findViewById<TextView>(app.weather.R.id.tv_15day_high_temp).text.toString())
            // The high line is scaled from the lowest to the highest high.
            assertEquals(days.minOf { it.tempHighLv }, (dayList.adapter as Forecast15DayAdapter).highMin)

            // The life-index card's five cells take today's levels.
            val cells = ((cards[5] as WeatherLifeFragment).mBinding.menuRecv.adapter as MultiTypeAdapter).items.map { (it as MenuItem).title }
            val today = model.realtimeWeatherLive.value!!.items!![0]
            assertEquals(listOf(today.dressingLv, today.carWashingLv, today.uv, today.coldLv, today.comfortLv).map { it.ifEmpty { "无" } }, cells)
        }
    }

    /** A day of the 15-day card shows its night's sky, text and icon, beside its daytime sky. */
    @Test
    fun aDayOfTheFifteenDayCardShowsItsNightSky() {
        val city = CityInfo().apply { name = "广州市"; lng = "113.3"; lat = "23.1" }
        showHome(city, until = { WeatherApi.fifteenDaysHolder.value?.isSome == true && it.weatherList.value!!.isNotEmpty() }) { home ->
            val daily = WeatherApi.fifteenDaysHolder.value!!.value!!
            // The first day's night turns to heavy rain (the stand-in gives each night its day's sky).
            val gson = Gson()
            val json = gson.toJsonTree(daily).asJsonObject
            json.getAsJsonArray("skycon_20h_32h")[0].asJsonObject.addProperty("value", "HEAVY_RAIN")
            WeatherApi.fifteenDaysHolder.value = Option.Some(gson.fromJson(json, DailyWeather::class.java))
            shadowOf(Looper.getMainLooper()).idle()

            val list = cards(home).filterIsInstance<WeatherFuture15V2DayFragment>().single().mBinding.dayList
            list.measure(0, 0)
            list.layout(0, 0, 4000, 600)
            val first = list.getChildAt(0)
            assertEquals("大雨", first.findViewById<TextView>(app.weather.R.id.tv_15day_night_weather).text.toString())
            assertEquals(app.weather.R.drawable.ic_heavy_rain_big,
                shadowOf(first.findViewById<ImageView>(app.weather.R.id.iv_15day_night_weather).drawable).createdFromResId)
            assertEquals(WeatherIconMapper.getBigIcon(daily.skycon0820h!![0].value!!),
                shadowOf(first.findViewById<ImageView>(app.weather.R.id.iv_15day_days_weather).drawable).createdFromResId)
        }
    }

    /** The weather page's cards, which the home holds. */
    private fun cards(home: AbsHomeFragment) =
        home.childFragmentManager.fragments.filterIsInstance<TqContentFragment>().single().childFragmentManager.fragments

    /** A hot city comes with its adcode and name only: the home geocodes the adcode for its coordinates, then loads its weather. */
    @Test
    fun aCityWithoutCoordinatesIsGeocodedBeforeItsWeatherLoads() {
        val city = CityInfo().apply { name = "杭州市"; adCodeAmap = "330100" }
        showHome(city) {
            assertEquals("120.155", city.lng)
            assertEquals("30.274", city.lat)
        }
    }

    /** Without a current city the home asks before it requests the location: the dialog's OK requests fine location. */
    @Test
    fun withoutACityTheHomeAsksForTheLocation() {
        showHomeWithoutACity { activity, home ->
            val ask = activity.supportFragmentManager.findFragmentByTag("PermissionTipFragment") as LocatePermissionDialog
            // The ask says what it is for (it had buttons only).
            assertEquals(activity.getString(R.string.open_perm_desc_weizhi),
                (ask.dialog as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
            (ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
            assertTrue(home.autoLocateEnabled)
        }
    }

    /**
     * Without a current city, location allowed, the home opens the locating dialog; it finds the city (here from the
     * IP location), makes it the current, located and added city, and closes.
     */
    @Test
    fun withLocationAllowedTheHomeLocatesTheCityThroughTheDialog() {
        WeatherServer.shared.requests.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        showHomeWithoutACity { activity, home ->
            // On a warm machine the dialog may have located the city and closed within the first idle.
            val dialog = activity.supportFragmentManager.findFragmentByTag("AutoGpsCityFragment") as AutoGpsDialogFragment?
            idleUntil { dialog?.isAdded != true && CityLocationManager.currentCitySubject.value?.isSome == true }

            assertEquals("北京市", CityLocationManager.currentCitySubject.value!!.value!!.name)
            assertEquals("北京市", CityLocationManager.locatedCitySubject.value!!.value!!.name)
            assertTrue(CityLocationManager.addedCitiesSubject.value!!.value!!.any { it.name == "北京市" })
            assertTrue(WeatherServer.shared.requests.contains("geo/ip"))
            assertFalse(dialog?.isAdded == true)
            assertTrue(home.autoLocateEnabled)
        }
    }

    /** With a GPS fix, the locating dialog takes the fix's city (reverse-geocoded, as AMap gives it) as the current city. */
    @Test
    fun withADeviceFixTheHomeLocatesTheFixesCity() {
        WeatherServer.shared.requests.clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2
            longitude = 121.5
            time = System.currentTimeMillis()
        })
        val added = CityLocationManager.addedCitiesSubject.value
        val located = CityLocationManager.locatedCitySubject.value
        showHomeWithoutACity { _, _ ->
            idleUntil { CityLocationManager.currentCitySubject.value?.value?.name == "上海市" }
            val city = CityLocationManager.currentCitySubject.value!!.value!!
            assertEquals("上海市", city.name)
            assertEquals("310101", city.adCodeAmap)
            assertEquals("121.5", city.lng)
            assertTrue(WeatherServer.shared.requests.none { it == "geo/ip" })
        }
        // The located city stays for the process: the next tests start from the cities before.
        CityLocationManager.addedCitiesSubject.value = added
        CityLocationManager.locatedCitySubject.value = located
    }

    /** Opens the home by its route with no current city; the city before is put back unless the home found one. */
    private fun showHomeWithoutACity(check: (FragmentActivity, AbsHomeFragment) -> Unit) {
        // The weather service's address is read once per process: the stand-in must be up before any home is shown.
        WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        val before = CityLocationManager.currentCitySubject.value
        CityLocationManager.currentCitySubject.value = Option.Failure("no city", null)
        // The now-card's news ticker has no error handler for the feed stand-in's empty page (first commit's code).
        RxJavaPlugins.setErrorHandler { }
        try {
            val home = ARouter.getInstance().build("/weather/home/fragment").navigation() as AbsHomeFragment
            val controller = showOnContainer(home)
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            check(activity, home)
            controller.pause().stop().destroy()
        } finally {
            if (CityLocationManager.currentCitySubject.value?.isSome != true) CityLocationManager.currentCitySubject.value = before
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    private fun showHome(
        city: CityInfo,
        until: (WeatherBroadcastViewModel) -> Boolean = { it.realtimeWeather.value != null },
        check: (AbsHomeFragment) -> Unit
    ) {
        WeatherServer.shared
        val app = RuntimeEnvironment.getApplication()
        startWorkManager(app)
        // The now-card's news ticker has no error handler for the feed stand-in's empty page (first commit's code).
        RxJavaPlugins.setErrorHandler { }
        try {
            CityLocationManager.notifyCurrentCity(city)
            val home = ARouter.getInstance().build("/weather/home/fragment").navigation() as AbsHomeFragment
            val controller = showOnContainer(home)

            await { until(home.homeViewModel) }
            check(home)
            // The home reloads the weather of each new current city into the process-wide holders until it is gone.
            controller.pause().stop().destroy()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
