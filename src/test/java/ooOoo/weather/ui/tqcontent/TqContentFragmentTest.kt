package ooOoo.weather.ui.tqcontent

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.awaitOnMain
import app.city.location.WeatherApi
import app.widget.state.ItemSyncLambda
import app.widget.state.WeatherBroadcastViewModel
import app.widget.state.WeatherRefreshLambda
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.Weather24HourFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherFuture15V2DayFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherLifeFragment
import com.dn.defaultweather.ui.DefaultTqRealItemFragment
import com.dn.cxs.dragonking.weather.widget.TTSManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/**
 * W3: the weather page's content stacks its cards (now, 24 hours, ad, 15 days, ad, life index); the now-card shows
 * the city's weather and today's and tomorrow's range, the 15-day card one column per forecast day.
 */
@RunWith(RobolectricTestRunner::class)
class TqContentFragmentTest {

    @Test
    fun theCardsShowTheLoadedWeather() {
        WeatherServer.shared
        // The Baidu feed's stand-in answers empty pages, and the now-card's news ticker picks a random headline of
        // the page with no error handler (first commit's code): keep that failure from ending the process.
        val tickerErrors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { tickerErrors.add(it) }
        try {
            showCards()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
            // The speech engine is process-wide: leave none behind for the next test.
            TTSManager.getInstance().release()
        }
    }

    private fun showCards() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TqContentFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val cards = page.childFragmentManager.fragments
        assertEquals(
            listOf(DefaultTqRealItemFragment::class.java, Weather24HourFragment::class.java, WeatherAdFragment::class.java,
                WeatherFuture15V2DayFragment::class.java, WeatherAdFragment::class.java, WeatherLifeFragment::class.java),
            cards.map { it.javaClass }
        )
        assertEquals(6, page.mBinding.holder.childCount)

        // What the home page's weather load hands the cards' model for the current city.
        val model = ViewModelProvider(activity)[WeatherBroadcastViewModel::class.java]
        val now = model.weatherRepository.parseCurrent(WeatherApi.getRealTimeWeather("113.3", "23.1", "").awaitOnMain())
        WeatherRefreshLambda(model)(now)
        ItemSyncLambda(model)(WeatherApi.getFifteenDaysWeather("113.3", "23.1", "").awaitOnMain())
        shadowOf(Looper.getMainLooper()).idle()

        val nowCard = (cards[0] as DefaultTqRealItemFragment).mBinding
        assertEquals("${now.temperature}°", nowCard.mrhtqNowTempTv.text.toString())
        assertEquals("${now.windDirect}${now.windLv}级", nowCard.mrhtqWinTv.text.toString())
        val days = model.weatherList.value!!
        assertEquals("${days[0].temperatureHigh}°~${days[0].temperatureLow}°", nowCard.mrhtqNowTempRangTv.text.toString())
        assertEquals("${days[1].temperatureHigh}°~${days[1].temperatureLow}°", nowCard.mrhtqNowTempRangTv2.text.toString())
        // Its second ticker tells the next two hours' rain (the forecast's description, not its status "ok").
        val rain = WeatherApi.getMinutelyWeather("113.3", "23.1", "").awaitOnMain()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(rain.description, nowCard.marqueeText2.text.toString())

        val dayList = (cards[3] as WeatherFuture15V2DayFragment).mBinding.dayList
        assertEquals(days.size, dayList.adapter!!.itemCount)
        dayList.measure(0, 0)
        dayList.layout(0, 0, 4000, 600)
        val first = dayList.getChildAt(0)
        assertEquals("${days[0].temperatureHigh}°", first.findViewById<TextView>(app.weather.R.id.tv_15day_high_temp).text.toString())
    }
}
