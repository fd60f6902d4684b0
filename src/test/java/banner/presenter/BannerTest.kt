package banner.presenter

import app.await
import app.session.TokenManager
import app.ui.activity.dpsdk.WidgetLoadCallback
import app.ui.activity.dpsdk.WidgetLuckListener
import app.ui.activity.dpsdk.startContentSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetBannerParams
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video banner: the content SDK's widget factory loads it through BannerPresenter from the feed. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {

    @Before
    fun setUp() {
        startContentSdk("partner-b", "key-b", "5003")
    }

    // Each test asks under its own scene: the feed stand-in numbers a scene's items on across the process.
    private fun params(listener: WidgetLuckListener, scene: String) =
        DPWidgetBannerParams().apply { mScene = scene; mComponentPosition = "home"; mListener = listener }

    @Test
    fun aBannerShowsTheFirstVideoItemAndItsClickOpensTheDrawPage() {
        val listener = WidgetLuckListener()
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadBanner(params(listener, "banner_scene"), callback)
        await { callback.widget != null }

        // The banner shows the page's video item; the listener hears of the page's items.
        val element = callback.widget as BannerElement
        assertEquals("banner_scene 0", element.title)
        assertEquals(listOf("video"), listener.items!!.map { it["content_type"] })
        val card = element.view as BannerCard
        assertEquals("banner_scene 0", card.titleView.text.toString())

        card.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, opened.component!!.className)
        assertEquals(element.feed.groupId, DPDrawPlayActivity.item.groupId)
        assertEquals(element.feed.groupId, listener.clicked!!["group_id"])
        element.destroy()
    }

    @Test
    fun aPageWithoutVideoIsAnErrorForTheWidgetOnly() {
        val first = WidgetLoadCallback()
        DPSdk.factory().loadBanner(params(WidgetLuckListener(), "banner_text"), first)
        await { first.widget != null }
        // The scene's next page holds a text item only: no banner, error -3, and the listener is not told.
        val listener = WidgetLuckListener()
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadBanner(params(listener, "banner_text"), callback)
        await { callback.error != null }
        assertEquals(-3, callback.error)
        assertNull(callback.widget)
        assertNull(listener.items)
        assertNull(listener.failCode)
    }

    @Test
    fun aRefusedRequestReachesTheWidgetAndTheListenerWithItsCode() {
        // A token the server does not know: the request is refused with ret 1.
        TokenManager.getInstance().token = "unknown"
        val listener = WidgetLuckListener()
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadBanner(params(listener, "banner_refused"), callback)
        await { callback.error != null }
        assertEquals(1, callback.error)
        assertEquals(1, listener.failCode)
        assertNull(callback.widget)
    }
}
