/*
 * Bundles a TrackRecord, stored as Any, with a Context and an optional callback that receives a
 * RemoveStatus.
 */
package app.gallery.job.recycled

import android.content.Context
import app.media.model.TrackRecord
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RecycleRemoveRequest(item: TrackRecord, var context: Context, var callback: ((RemoveStatus) -> Unit)?) {
    var item: Any = item
}
