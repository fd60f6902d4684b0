package app.ads.nativead

import ad.source.config.AdItemList
import ad.source.config.AdKey
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.AdSlotRegistry
import app.model.Result2
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.weather.WeatherServer

/** A loaded native ad is drawn by the card template its caller gives (the weather page's ad card, WeatherAdFragment). */
@RunWith(RobolectricTestRunner::class)
class NativeAdHolderTest {

    @Test
    fun newsCardShowsTheAdAndItsTitle() {
        WeatherServer.shared // the weather page builds its weather service once, with the base URL it finds first
        val key = AdKey("news_msg", "", "news_msg")
        AdSlotRegistry.getInstance().currentSlot.set(Result2(0, null, AdItemList(listOf(key))))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WeatherAdFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val news = activity.findViewById<TextView>(app.ads.R.id.news_ad_title)
        assertEquals("Ad", news.text.toString())
        assertTrue(activity.findViewById<ViewGroup>(app.ads.R.id.news_ad_container).childCount == 1)
    }
}
