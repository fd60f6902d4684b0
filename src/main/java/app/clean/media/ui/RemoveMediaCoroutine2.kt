/*
 * On the main dispatcher, drains the shared iterator and removes each item whose artwork artist
 * equals current's from the fragment model's repository. Each removal updates the section, its
 * observers, the selection and the EventBus. Loading is hidden at the end.
 */
package app.clean.media.ui

import app.media.model.TrackRecord
import app.model.MediaItem2
import app.ui.key.ItemKey
import app.ui.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 在主线程移除与 current 匹配的媒体条目，更新所在分组后隐藏加载框
 */
suspend fun MediaListCallback.removeMediaCoroutine2(
    iter: Ref.ObjectRef<MutableIterator<MediaItem2>>,
    current: TrackRecord?
) {
    withContext(Dispatchers.Main) {
        while (iter.element.hasNext()) {
            val item = iter.element.next()
            // With a null current nothing matches, so the loop only exhausts the iterator and then
            // just hideLoading runs.
            if (current == null || item.artwork!!.artist != current.artist) {
                continue
            }

            val section = VideoCleanFragment.getModel(task.fragment).repository

            section?.apply {
                // The section's id drops by the removed item's size: for example, an id of 500
                // minus a sizeBytes of 120 leaves 380.
                id -= item.sizeBytes
            }
            (section?.items as MutableList<MediaItem2>).remove(item)
            VideoCleanFragment.getModel(task.fragment).items.value = section
            SelectionManager.getInstance().remove(item)
            EventBus.getDefault().post(
                ItemKey(
                    2,
                    VideoCleanFragment.getModel(task.fragment).repository!!
                )
            )
        }
        task.fragment.hideLoading()
    }
}
