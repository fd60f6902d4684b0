package app.gallery.viewer

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.await
import app.media.model.HeaderEntry
import app.media.model.TrackRecord
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun albumMediaFillBothListsAndATappedThumbnailBecomesTheCurrentOne() {
        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup()
        try {
            val page = controller.get()
            // The page's own MediaStore read ends first (Robolectric has no media provider: it finds nothing)
            await { page.viewModel.buckets.value != null }

            // The album's media arrive as the repository hands them on
            page.viewModel.buckets.value = (1L..3L).map { TrackRecord(recordId = it, title = "photo $it", artist = null) }
            await { page.binding.thumbnailList.childCount == 3 && page.binding.previewList.childCount > 0 }
            assertEquals(3, page.pagerAdapter.items.size)
            assertEquals("1/3", page.binding.titleView.text.toString())

            page.binding.thumbnailList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            assertEquals(2, page.pageModel.selectedIndex)
            assertEquals("3/3", page.binding.titleView.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theThumbnailDraggedToTheCentreBecomesTheCurrentPreview() {
        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup().visible()
        try {
            val page = controller.get()
            await { page.viewModel.buckets.value != null }
            page.viewModel.buckets.value = (1L..8L).map { TrackRecord(recordId = it, title = "photo $it", artist = null) }
            await { page.binding.thumbnailList.childCount > 0 }

            // The strip is dragged (ThumbnailScrollListener marks it so as the drag starts) and comes to rest
            page.dragState = GalleryActivity.GalleryDrag.THUMBNAIL
            page.binding.thumbnailList.smoothScrollBy(150, 0)
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            val centred = page.pageModel.selectedIndex
            assertTrue(centred > 0)
            assertEquals("${centred + 1}/8", page.binding.titleView.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aBucketPickedInTheAlbumPickerClosesItAndLoadsThatBucket() {
        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup()
        try {
            val page = controller.get()
            await { page.viewModel.mediaItems.value != null }

            // The device's buckets arrive: the picker is made and lists them
            page.viewModel.mediaItems.value = listOf(HeaderEntry(key = "7", value = "", extra = "Camera"))
            val picker = page.albumFragment!!
            assertEquals(listOf("7"), picker.items.map { it.key })

            picker.showDialog(page.supportFragmentManager, "album")
            shadowOf(Looper.getMainLooper()).idle()
            val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_album_buckets)
            await { list.childCount == 1 }

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(picker.isAdded)
            assertEquals("7", page.selectedKey)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
