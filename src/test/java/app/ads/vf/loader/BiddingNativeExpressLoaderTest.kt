package app.ads.vf.loader

import ad.feed.bridge.AdController
import ad.feed.bridge.AdInfo
import ad.feed.bridge.AdLoader
import ad.feed.bridge.AdManager
import ad.feed.bridge.AdMaterialHolder
import app.debug.cache.EventDispatcher
import app.sdk.core.event.DismissClickListener
import com.bytedance.sdk.dp.IDPAdListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bidding ad load with no bid payload stops before the SDK and tells the caller, the tracker and the widget's listener. */
@RunWith(RobolectricTestRunner::class)
class BiddingNativeExpressLoaderTest {
    private val events = ArrayList<Pair<String, Map<String, String>>>()
    private val eventListener = object : DismissClickListener {
        override fun onEvent(eventPath: String, userFlags: Map<String, String>) {
            events.add(eventPath to userFlags)
        }

        override fun onNotice(serverTime: String) {}
    }

    @After
    fun tearDown() {
        EventDispatcher.listeners.remove(eventListener)
        AdManager.getInstance().release(WIDGET_KEY)
    }

    @Test
    fun aLoadWithoutPayloadFailsWithAdmIsNullEverywhere() {
        EventDispatcher.listeners.add(eventListener)
        val info = AdInfo("video_card").apply { key = "901"; position = WIDGET_KEY }
        val hostFailures = ArrayList<String>()
        AdManager.getInstance().release(WIDGET_KEY)
        AdManager.getInstance().adListeners[WIDGET_KEY] = object : IDPAdListener() {
            override fun onDPAdRequestFail(code: Int, message: String, params: MutableMap<String, Any>?) {
                hostFailures.add("$code $message ${params?.get("ad_id")}")
            }
        }
        val callerFailures = ArrayList<String>()
        val params = object : AdLoader.AdViewParams {
            override fun onListLoaded(ads: List<AdController>) {}
            override fun onLoadFailed(code: Int, message: String) {
                callerFailures.add("$code $message")
            }
        }

        BiddingNativeExpressLoader(info).loadAd(AdMaterialHolder(), params)

        assertEquals(listOf("0 adm is null"), callerFailures)
        assertEquals(listOf("0 adm is null 901"), hostFailures)
        val failure = events.single { it.first == "ad_request_fail" }.second
        assertEquals("901", failure["ad_id"])
        assertEquals("adm is null", failure["error_msg"])
    }

    private companion object {
        const val WIDGET_KEY = 4711
    }
}
