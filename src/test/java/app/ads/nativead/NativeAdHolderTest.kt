package app.ads.nativead

import ad.manager.AppContextHolder
import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdResult
import app.model.Result2
import app.model.ValueConsumer
import app.texts
import app.ui.hostimpl.ViewGroupHost
import com.vellafen.apiimpl.ad.AdSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A2: a loaded native ad is drawn by the card template its caller gives (the weather page's news card). */
@RunWith(RobolectricTestRunner::class)
class NativeAdHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun newsCardShowsTheAdAndItsTitle() {
        AppContextHolder.getInstance().register(context)
        val key = AdKey("news_msg", "", "news_msg")
        AdSlotRegistry.getInstance().currentSlot.set(Result2(0, null, AdItemList(listOf(key))))
        val container = FrameLayout(context)

        AdSession(AdEntry("news_msg"), key, ValueConsumer<AdResult<AdEntry>> { })
            .attach(ViewGroupHost(container), NewsNativeAdHolder())
        shadowOf(Looper.getMainLooper()).idle()

        val news = container.findViewById<TextView>(app.ads.R.id.news_ad_title)
        assertEquals("Ad", news.text.toString())
        assertTrue(container.findViewById<ViewGroup>(app.ads.R.id.news_ad_container).childCount == 1)
    }
}
