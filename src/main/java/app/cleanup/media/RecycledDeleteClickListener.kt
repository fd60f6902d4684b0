/*
 * Permanently deletes the confirm dialog's items on click, queuing one delete job for each item on
 * an IO coroutine, then reporting back and closing on the main thread.
 */
package app.cleanup.media

import android.view.View
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.job.recycled.ItemWrapper
import app.gallery.recycle.task.SerialTaskQueue
import app.gallery.recycle.task.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecycledDeleteClickListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    // Enqueues a permanent delete job per item, then notifies and closes on the main thread.
    override fun onClick(v: View) {
        // GlobalScope is not tied to the dialog, so the work goes on even if the dialog goes away
        // first.
        GlobalScope.launch(Dispatchers.IO) {
            dialog.items.forEach {
                SerialTaskQueue().enqueue(
                    CompletelyDeleteJob(
                        Task.ValueHolder(
                            ItemWrapper(it).item
                        )
                    )
                )
            }
            // The switch to the main thread is needed because a dialog must be dismissed there.
            withContext(Dispatchers.Main) {
                // This call is skipped when no listener is set, but dismiss still runs.
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
