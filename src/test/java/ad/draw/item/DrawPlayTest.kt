package ad.draw.item

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import ad.factory.NativeFeedAd
import ad.feed.bridge.AdInfo
import ad.feed.bridge.AdManager
import ad.feed.bridge.BaseNativeAd
import app.await
import app.ui.activity.dpsdk.WidgetLoadCallback
import app.ui.activity.dpsdk.WidgetLuckListener
import app.ui.activity.dpsdk.startContentSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import telratia.SingleCardItem
import telratia.SingleCardView

/**
 * The short-video feed: a video card's click opens the content SDK's draw play page, which shows the item
 * through the app's DrawHolder and loads the items after it through the app's DrawPresenter from the feed.
 */
@RunWith(RobolectricTestRunner::class)
class DrawPlayTest {

    @Test
    fun theDrawPageShowsTheOpenedItemThenTheFeedAfterIt() {
        startContentSdk("partner-d", "key-d", "5007")
        val callback = WidgetLoadCallback()
        val params = DPWidgetVideoSingleCardParams().apply { mScene = "draw_scene"; mListener = WidgetLuckListener() }
        DPSdk.factory().loadVideoSingleCard(params, callback)
        await { callback.widget != null }
        ((callback.widget as SingleCardItem).view as SingleCardView).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        val page = Robolectric.buildActivity(DPDrawPlayActivity::class.java, opened).setup().get()
        assertEquals("draw_scene 0", page.holders[0].descText.text.toString())
        // The presenter holds the page back for the first in-feed ad, then shows it when the wait runs out.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); page.holders.size > 1 }
        assertTrue(page.holders[1].descText.text.isNotEmpty())
    }

    @Test
    fun aTapOnTheReadyAdVideoPausesItAndTheNextTapPlaysItAgain() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.ttdp_item_draw_video_ad_native, null)
        val holder = DrawVideoAdHolder(0, null, null, null)
        holder.initView(null, 0, root)
        holder.videoReady = true
        holder.playerView.setUrl("video")
        holder.playerView.start()
        val ad = NativeFeedAd(null, 0L)
        for (tap in listOf(ExpandClickListener(holder, ad), ClickHandler(holder, ad))) {
            tap.onClick(holder.playerFrame)
            assertFalse(holder.playerView.isPlaying)
            assertEquals(View.VISIBLE, holder.playIcon.visibility)
            tap.onClick(holder.playerFrame)
            assertTrue(holder.playerView.isPlaying)
            assertEquals(View.GONE, holder.playIcon.visibility)
        }
    }

    @Test
    fun aPausedDrawAdTellsTheHostItsRequestId() {
        val slot = AdInfo("draw_ad").apply { key = "slot-d"; position = 7301 }
        var told: Map<String, Any>? = null
        AdManager.getInstance().adListeners[slot.position] = object : IDPAdListener() {
            override fun onDPAdPlayPause(params: Map<String, Any>) { told = params }
        }
        val ad = object : BaseNativeAd() {
            override fun getButtonText() = "Download"
            override fun getExtras(): Map<String, Any> = mapOf("request_id" to "req-7")
        }
        AdPlayCallback(DrawAdItem2(0, slot, null, null), 0, ad, null).onVideoPause()
        AdManager.getInstance().release(slot.position)
        assertEquals("req-7", told!!["request_id"])
    }
}
