package app.gallery.viewer

import app.await
import app.media.model.TrackRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
