/*
 * Acts on a removal status for one gallery item, choosing the branch by enum ordinal.
 */
package app.gallery.preview2

import app.gallery.common.coroutine.TaskRunner
import app.media.model.TrackRecord
import app.gallery.viewer.GalleryActivity
import com.vellafen.gallery.bean.GalleryConstants

class RemoveStatusHandler(val model: GalleryActivity, val item: TrackRecord)
    : (GalleryConstants.RemoveStatus) -> Unit {

    override fun invoke(status: GalleryConstants.RemoveStatus) {
        when (status.ordinal) {
            // First constant: the removal runs only while the item is still in removedItems.
            0 -> {
                if (model.removedItems.contains(item)) {
                    TaskRunner.launch(GalleryRemoveAction(model, item))
                }
            }
            // The second constant stores a reset callback that wraps this handler, and any other
            // constant does nothing.
            1 -> {
                model.resetCallback = ResetGalleryLambda(this)
            }
        }
    }
}
