package app.gallery.preview2

import app.gallery.common.coroutine.TaskRunner
import app.media.model.TrackRecord
import browse.album.main.GalleryActivity
import com.vellafen.gallery.bean.GalleryConstants

class RemoveStatusHandler(private val model: GalleryActivity, private val item: TrackRecord)
    : (GalleryConstants.RemoveStatus) -> Unit {

    override fun invoke(status: GalleryConstants.RemoveStatus) {
        when (status.ordinal) {
            0 -> {
                if (model.removedItems.contains(item)) {
                    TaskRunner.launch(GalleryRemoveAction(model, item, null))
                }
            }
            1 -> {
                model.resetCallback = ResetGalleryLambda(this)
            }
        }
    }
}
