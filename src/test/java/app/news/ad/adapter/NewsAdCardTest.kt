package app.news.ad.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.AdSlotRegistry
import app.ad.view.NewsAdMediaPicHolder
import app.await
import app.model.ValueConsumer
import app.news.cache.CacheKey
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import core.manager.CoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An ad row of the news list (NewsContainerAdapter) drawn by the picture card (NewsAdMediaPicHolder). */
@RunWith(RobolectricTestRunner::class)
class NewsAdCardTest {

    /** The SDK keeps its ad config for the process: leave none, or each later test's start publishes these slots. */
    @After
    fun clearAdConfig() {
        CoreManager.instance().adConfig = null
    }

    @Test
    fun thePictureCardShowsTheLoadedAdInItsFrame() {
        // What the ad SDK does when its ad config arrives: keep it and tell the config listeners the start registered.
        val core = CoreManager.instance()
        val before = AdSlotRegistry.getInstance().currentSlot.get()
        core.adConfig = ADConfig.o0Ooo00("""[{"name":"news_pic","type":"msg","bCallback":"news_pic"}]""")
        core.configListeners.forEach { it.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS) }
        await { AdSlotRegistry.getInstance().currentSlot.get() !== before }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = NewsContainerAdapter(activity, ValueConsumer<Any?> {})
        val row = rows.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        val card = NewsAdMediaPicHolder()
        rows.onBindViewHolder(row, CacheKey("news_pic", card))

        await { card.binding != null }
        val binding = card.binding!!
        var parent = binding.root.parent
        while (parent != null && parent !== row.container) parent = parent.parent
        assertSame(row.container, parent)
        assertEquals(1, binding.contentFrame.childCount)
    }
}
