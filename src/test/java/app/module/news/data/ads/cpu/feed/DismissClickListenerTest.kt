package app.module.news.data.ads.cpu.feed

import app.event.bridge.MediaItem2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news server's source keeps a channel's loaded page in its cache file. */
@RunWith(RobolectricTestRunner::class)
class DismissClickListenerTest {

    @Test
    fun aPageWithANewsItemWithoutPicturesIsCached() = runBlocking {
        val item = MediaItem2().apply { name = "n"; id = "i"; subtitle = "s"; extra = "https://example.org/n" }
        assertTrue(DismissClickListener.instance.saveToCache("news_hot", listOf(item)))
    }
}
