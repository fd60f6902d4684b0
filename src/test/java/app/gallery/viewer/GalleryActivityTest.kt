package app.gallery.viewer

import app.await
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The page opens and reads the device's album; its rows bind by the gallery mapper's hidden tags, so the lists stop there. */
    @Test
    fun thePageOpensAndReadsTheAlbum() {
        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup()
        try {
            val page = controller.get()
            // Robolectric has no media provider: the page's MediaStore read finds nothing
            await { page.viewModel.buckets.value != null && page.viewModel.mediaItems.value != null }
            assertTrue(page.viewModel.buckets.value!!.isEmpty())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
