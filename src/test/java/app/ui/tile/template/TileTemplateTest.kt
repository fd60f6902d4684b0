package app.ui.tile.template

import ad.manager.AppContextHolder
import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdResult
import app.model.Result2
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHost
import com.vellafen.apiimpl.ad.AdSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A loaded native ad drawn by the two-button card template; its button hands the click to the tile's listener. */
@RunWith(RobolectricTestRunner::class)
class TileTemplateTest {

    @Test
    fun twoButtonTileShowsTheLoadedAdAndForwardsItsButton() {
        val context = RuntimeEnvironment.getApplication()
        AppContextHolder.getInstance().register(context)
        val key = AdKey("news_msg", "", "news_msg")
        AdSlotRegistry.getInstance().currentSlot.set(Result2(0, null, AdItemList(listOf(key))))
        val tile = TwoBtnImageTile()
        var clicked: View? = null
        tile.clickListener = View.OnClickListener { clicked = it }

        AdSession(AdEntry("news_msg"), key, ValueConsumer<AdResult<AdEntry>> { })
            .attach(ViewGroupHost(FrameLayout(context)), tile)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Ad", tile.binding.title.text.toString())
        assertEquals(1, tile.binding.container.childCount)
        tile.binding.button.performClick()
        assertSame(tile.binding.button, clicked)
    }
}
