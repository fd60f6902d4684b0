/*
 * Lets a drag on the thumbnail strip move the main preview list. While thumbnails are being
 * dragged, each horizontal scroll delta is scaled and replayed on previewList, and the selected
 * index is committed once the strip settles.
 */
package app.gallery.preview2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.gallery.viewer.GalleryActivity

class ThumbnailScrollListener(private val gallery: GalleryActivity, private val scaleFactor: Ref.FloatRef, private val scrollRemainder: Ref.FloatRef): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryActivity.GalleryDrag.THUMBNAIL
        }

        // Only a drag that started on the thumbnails commits the selection when scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && gallery.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            val index = gallery.pageModel.selectedIndex
            gallery.setSelectedIndex(index)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (gallery.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            // The fractional part is carried over in scrollRemainder so that rounding does not
            // drift. For example, dx 3 with factor 0.5 and remainder 0 gives 1.5: the list scrolls
            // by 1 and keeps 0.5 for the next call.
            val offset = dx * scaleFactor.element + scrollRemainder.element
            val scrollX = offset.toInt()
            scrollRemainder.element = offset - scrollX
            gallery.binding.previewList.scrollBy(scrollX, 0)
        }

    }
}
