/*
 * Mirrors drags of a list onto the host's thumbnail list at a reduced rate. Once dragging starts,
 * dragState becomes PREVIEW, and each onScrolled adds dx to a running total that is scrolled and
 * reset once it passes the threshold.
 */
package app.gallery.preview2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.gallery.viewer.GalleryActivity

/**
 * State lives in Ref holders, so it persists between calls and is shared with their creator.
 */
class PreviewScrollListener(
    val host: GalleryActivity,
    val totalDx: Ref.IntRef,
    val threshold: Ref.FloatRef,
    val carry: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        if (host.dragState == GalleryActivity.GalleryDrag.PREVIEW) {
            // Scroll the thumbnail list by the accumulated drag scaled by the threshold; the fraction carries over.
            totalDx.element += dx
            if (kotlin.math.abs(totalDx.element).toFloat() > threshold.element) {
                // Example: total 6, threshold 4, carry 0.5 gives 2.0, scrolling 2 px with carry 0;
                // total -6, carry 0 gives -1 px and carry -0.5.
                val exact = totalDx.element / threshold.element + carry.element
                val pxSteps = exact.toInt()
                carry.element = exact - pxSteps
                host.binding.thumbnailList.scrollBy(pxSteps, 0)
                totalDx.element = 0
            }
        }
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        // 1 is SCROLL_STATE_DRAGGING; other states leave dragState unchanged.
        if (newState == 1) host.dragState = GalleryActivity.GalleryDrag.PREVIEW
    }
}
