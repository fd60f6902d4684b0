package app.news.ad.listener

import ad.factory.NativeFeedAd
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news detail video's ad tells the host's ad listener of its play events. */
@RunWith(RobolectricTestRunner::class)
class AdPlayListenerTest {

    /** A feed ad whose SDK extras hold its ad id and its request id. */
    class FeedAdWithIds : TTFeedAd(RuntimeEnvironment.getApplication()) {
        fun getMediaExtraInfo(): Map<String, Any> = mapOf("ad_id" to "ad-9", "request_id" to "req-9")
    }

    @Test
    fun aPausedVideoAdTellsTheHostItsRequestId() {
        var told: Map<String, Any>? = null
        val host = NewsDetailVideoFragment()
        host.newsParams = NewsAdParams().apply {
            widgetParams = DPWidgetNewsParams.obtain()
            widgetParams.mAdListener = object : IDPAdListener() {
                override fun onDPAdPlayPause(params: Map<String, Any>) { told = params }
            }
        }
        AdPlayListener(host, null).onAdPause(NativeFeedAd(FeedAdWithIds(), 0))
        assertEquals("req-9", told!!["request_id"])
    }
}
