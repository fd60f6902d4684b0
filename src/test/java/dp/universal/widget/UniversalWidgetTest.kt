package dp.universal.widget

import app.await
import app.recordEvents
import app.ui.activity.dpsdk.WidgetItemsListener
import app.ui.activity.dpsdk.WidgetLoadCallback
import app.ui.activity.dpsdk.loadVideoPage
import app.ui.activity.dpsdk.startContentSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetUniversalParams
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The universal widget: the content SDK's widget factory loads it through UniversalPresenter from the feed. */
@RunWith(RobolectricTestRunner::class)
class UniversalWidgetTest {

    @Before
    fun setUp() {
        startContentSdk("partner-u", "key-u", "5004")
    }

    private fun load(listener: WidgetItemsListener): WidgetLoadCallback {
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadUniversal(
            DPWidgetUniversalParams().apply { mScene = "universal_scene"; mComponentPosition = "home"; mListener = listener },
            callback)
        await { callback.widget != null || callback.error != null }
        return callback
    }

    @Test
    fun theWidgetHandsOutItsVideoItemAndOneOpensTheDrawPage() {
        // The feed's pages alternate a video item and a text item; the widget keeps only video.
        val (listener, callback) = loadVideoPage(::load)
        val widget = callback.widget as UniversalWidget
        assertNull(widget.view)
        val data = widget.apiDatas.single() as AdPlayHelper
        assertEquals(listener.items!!.single()["title"], data.title)

        val events = recordEvents { data.enterDetail() }
        // The opened item is reported as a click of the universal widget.
        val click = events.single { it.second["category_name"] == "video_universal_interface" }
        assertEquals("client_click", click.first)
        assertEquals(data.feed.groupId.toString(), click.second["group_id"])
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, opened.component!!.className)
        assertEquals(data.feed.groupId, DPDrawPlayActivity.item.groupId)
        assertEquals("universal_scene", DPDrawPlayActivity.scene)
        assertEquals(listener, DPDrawPlayActivity.listener)

        // The next page holds a text item only: an error for the widget, and the listener is not told.
        val next = WidgetItemsListener()
        val refused = load(next)
        assertEquals(-3, refused.error)
        assertNull(next.items)
    }
}
