package app.ads.adapter

import ad.manager.AppContextHolder
import ad.session.report.AdSessionProvider
import ad.source.config.AdItemList
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSlotRegistry
import app.ads.key.AdKey
import app.model.Result2
import app.model.ValueConsumer
import app.texts
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** List rows: an ad row requests its slot once; a recycled row for the same item shows the loaded ad again. */
@RunWith(RobolectricTestRunner::class)
class AdAdapterTest {

    @After
    fun tearDown() {
        AdRequester.getInstance().value = null
    }

    @Test
    fun rowRequestsItsAdOnceAndARecycledRowShowsItAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.getInstance().register(activity.application)
        AdRequester.getInstance().value = AdSessionProvider()
        AdSlotRegistry.getInstance().currentSlot.set(
            Result2(0, null, AdItemList(listOf(ad.source.config.AdKey("news_msg", "", "news_msg"))))
        )
        val statuses = ArrayList<AdStatus>()
        val rows = AdAdapter(activity, ValueConsumer { statuses.add(it) })
        val item = AdKey("news_msg", null)
        val inflater = LayoutInflater.from(activity)

        val first = rows.onCreateViewHolder(inflater, FrameLayout(activity)) as AdAdapter.AdViewHolder
        rows.onBindViewHolder(first, item)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), statuses)
        assertTrue(texts(first.adLayout).contains("Ad"))

        val recycled = rows.onCreateViewHolder(inflater, FrameLayout(activity)) as AdAdapter.AdViewHolder
        rows.onBindViewHolder(recycled, item)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, statuses.size)
        assertTrue(texts(recycled.adLayout).contains("Ad"))
    }
}
