package app.main.home.content.feed.cpu

import android.view.View
import app.await
import app.chat.history.CommentItem
import app.storage.MmkvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.feed.FeedServer

/**
 * The Baidu content source pages a channel's items; a tap on an item gives the source's Baidu loader the landing
 * font size of the stored level (an unset level gives extra large), and the source lists its channels.
 */
@RunWith(RobolectricTestRunner::class)
class AdInfoTest {

    @Test
    fun anItemsTapSetsTheSourcesLandingFontSizeFromTheStoredLevel() {
        val app = RuntimeEnvironment.getApplication()
        FeedServer.start()
        val feed = LocationViewModelFactory("1022", app, "feed")
        val pages = ArrayList<List<CommentItem>?>()
        feed.fetchItems(0, 10).subscribe { pages.add(it) }
        await { pages.isNotEmpty() }
        val item = pages.single()!!.first() as DismissClickListener
        assertTrue(item.title.startsWith("cpu 1022 "))

        MmkvStore.getInstance().kv.encode("font_level", 3)
        item.clickCallback!!.accept(View(app))
        assertEquals(CpuLpFontSize.XX_LARGE, feed.holder.fontSize)

        MmkvStore.getInstance().kv.removeValueForKey("font_level")
        item.clickCallback!!.accept(View(app))
        assertEquals(CpuLpFontSize.EXTRA_LARGE, feed.holder.fontSize)

        assertEquals("1022", feed.fetchAll().blockingFirst().first().subtitle)
    }
}
