package telratia

import app.await
import app.session.TokenManager
import app.ui.activity.dpsdk.WidgetLoadCallback
import app.ui.activity.dpsdk.WidgetLuckListener
import app.ui.activity.dpsdk.startContentSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer

/** The video single card: the content SDK's widget factory loads it through SingleCardPresenter from the feed. */
@RunWith(RobolectricTestRunner::class)
class SingleCardTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = startContentSdk("partner-s", "key-s", "5002")
    }

    private fun params(scene: String, listener: WidgetLuckListener) =
        DPWidgetVideoSingleCardParams().apply { mScene = scene; mComponentPosition = "home"; mListener = listener }

    @Test
    fun aLoadedCardShowsTheFirstItemAndItsClickOpensTheDrawPage() {
        val listener = WidgetLuckListener()
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadVideoSingleCard(params("card_scene", listener), callback)
        await { callback.widget != null }

        val card = callback.widget as SingleCardItem
        assertTrue(listener.started)
        assertEquals("card_scene 0", card.title)
        assertEquals(listOf("card_scene 0"), listener.items!!.map { it["title"] })
        val view = card.view as SingleCardView
        assertEquals("card_scene 0", view.titleView.text.toString())

        view.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, opened.component!!.className)
        assertEquals(card.feedItem.groupId, DPDrawPlayActivity.item.groupId)
        assertEquals(card.feedItem.groupId, listener.clicked!!["group_id"])
        card.destroy()
    }

    @Test
    fun aSceneWithoutNameLoadsTheDefaultCardSceneAndARefusedRequestReportsItsCode() {
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadVideoSingleCard(params("", WidgetLuckListener()), callback)
        await { callback.widget != null }
        assertTrue((callback.widget as SingleCardItem).title.startsWith("open_sv_daoliu_card "))

        // A token the server does not know: the request is refused with ret 1.
        TokenManager.getInstance().token = "unknown"
        val listener = WidgetLuckListener()
        val refused = WidgetLoadCallback()
        DPSdk.factory().loadVideoSingleCard(params("card_scene", listener), refused)
        await { refused.error != null }
        assertEquals(1, refused.error)
        assertEquals(1, listener.failCode)
        assertEquals(null, refused.widget)
    }
}
