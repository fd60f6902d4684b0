package app.dp.textchain

import android.widget.TextView
import app.await
import app.recordEvents
import app.ui.activity.dpsdk.WidgetItemsListener
import app.ui.activity.dpsdk.WidgetLoadCallback
import app.ui.activity.dpsdk.loadVideoPage
import app.ui.activity.dpsdk.startContentSdk
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetTextChainParams
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The text chain widget: the content SDK's widget factory loads it through its presenter from the feed. */
@RunWith(RobolectricTestRunner::class)
class TextChainWidgetTest {

    @Before
    fun setUp() {
        startContentSdk("partner-t", "key-t", "5005")
    }

    private fun load(listener: WidgetItemsListener): WidgetLoadCallback {
        val callback = WidgetLoadCallback()
        DPSdk.factory().loadTextChain(
            DPWidgetTextChainParams().apply { mScene = "chain_scene"; mComponentPosition = "home"; mListener = listener },
            callback)
        await { callback.widget != null || callback.error != null }
        return callback
    }

    @Test
    fun theChainShowsItsVideoTitleAndATapOpensTheDrawPage() {
        // The feed's pages alternate a video item and a text item; the chain keeps only video.
        val (listener, callback) = loadVideoPage(::load)
        val widget = callback.widget as TextLinkWidget
        val title = (widget.getView() as TextLinkView).getChildAt(0) as TextView
        assertEquals(listener.items!!.single()["title"], title.text.toString())

        val events = recordEvents { title.performClick() }
        val click = events.single { it.second["category_name"] == "video_text_chain" }
        assertEquals("client_click", click.first)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, opened.component!!.className)
        assertEquals(widget.items.single().groupId, DPDrawPlayActivity.item.groupId)
        assertEquals("chain_scene", DPDrawPlayActivity.scene)

        // The next page holds a text item only: an error for the widget, and the listener is not told.
        val next = WidgetItemsListener()
        assertEquals(-3, load(next).error)
        assertNull(next.items)
    }

    @Test
    fun aChainLoadedWithoutParamsStillShowsItsVideo() {
        val (_, callback) = loadVideoPage {
            WidgetLoadCallback().also { callback ->
                DPSdk.factory().loadTextChain(null, callback)
                await { callback.widget != null || callback.error != null }
            }
        }
        assertEquals(1, (callback.widget as TextLinkWidget).items.size)
    }
}
