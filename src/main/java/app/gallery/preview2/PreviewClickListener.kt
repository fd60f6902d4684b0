/*
 * Handles the delete action of the preview screen for the item on the current page, mediaList at
 * pageIndex. It touches the task queue, the recycled-item registry and an EventBus Toggle(true)
 * event, in that order. Then it shows an operate dialog with the ZERO and ONE actions.
 */
package app.gallery.preview2

import android.view.View
import app.embed.codec.text.core.StringDecoder
import app.gallery.flag.Toggle
import app.gallery.recycle.task.SerialTaskQueue
import app.gallery.recycle.task.Task
import app.gallery.recycle.task.RecycledItemRegistry
import app.gallery.job.recycled.ItemHolder
import app.gallery.job.recycled.RemoveItemTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.gallery.preview.PreviewActivity

class PreviewClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Queues the removal in the background, then updates the UI on the main thread.
        GlobalScope.launch {
            // pageIndex must be a valid index into mediaList, or this throws inside the coroutine.
            SerialTaskQueue().enqueue(RemoveItemTask(Task.ValueHolder(ItemHolder(activity.mediaList[activity.pageIndex]).item)))
            withContext(Dispatchers.Main) {
                // This reads mediaList at pageIndex again instead of reusing the queued item. Both
                // must stay unchanged until this block runs for the two to match.
                val removedItem = activity.mediaList[activity.pageIndex]
                RecycledItemRegistry.instance.remove(removedItem)
                EventBus.getDefault().post(Toggle(true))
                PreviewActivity.showOperateDialog(
                    activity,
                    StringDecoder.decode(byteArrayOf(), 203),
                    UnitAction.ZERO,
                    UnitAction.ONE
                )
            }
        }
    }
}
