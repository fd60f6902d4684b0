/*
 * Removes gallery media one entry at a time. enqueue wraps each item's non-null artwork record in
 * a PendingRemoval and starts processNext, which polls the queue, stores the entry as current and
 * hands it to removeItem. removeItem runs a MediaRemover: status ordinal 0 finishes at once, while
 * ordinal 1 leaves an onResult hook that onActivityResult fires later. Each finished entry reports
 * to the caller's callback, and then processNext runs again until the queue is empty. The host
 * must forward activity results to onActivityResult.
 */
package app.clean.tx.action

import android.app.Activity
import android.content.Context
import app.model.MediaItem2
import app.model.ValueConsumer
import app.media.model.TrackRecord
import app.gallery.recycle.task.SerialTaskQueue
import app.gallery.job.recycled.MediaRemover
import app.gallery.job.recycled.RecycleRemoveRequest
import app.gallery.recycle.task.Task
import app.log.util.LogHelper
import com.vellafen.gallery.bean.GalleryConstants
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

internal class GalleryRemover {

    val queue = LinkedBlockingQueue<PendingRemoval>()
    /**
     * The entry whose removal is in progress. onActivityResult reads it, so it has to be set
     * before removeItem can wait on a result.
     */
    var current: PendingRemoval? = null

    companion object {
        @JvmField
        val defaultIndex = 0
        /**
         * onActivityResult ignores every request code except this one.
         */
        private const val REQUEST_CODE_REMOVE = 100

        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 100)
        }
    }

    fun enqueue(context: Context, items: List<MediaItem2>,
                callback: ValueConsumer<TrackRecord?>) {
        // Items whose artwork is null are skipped and never reach the callback.
        for (item in items) {
            item.artwork?.let { PendingRemoval(it) }?.let { queue.add(it) }
        }
        processNext(context, callback)
    }

    /**
     * RESULT_OK passes true to current's onResult hook and any other result code passes false.
     * When there is no current entry or no hook, only a log entry is written.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_REMOVE) {
            if (resultCode == Activity.RESULT_OK) {
                LogHelper.logEvent(
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 49),
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 196) + current?.item?.recordId
                )
                current?.onResult?.invoke(true)
                    ?: LogHelper.logEvent(
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 149),
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 143)
                    )
            } else {
                LogHelper.logEvent(
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 57),
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 210) + current?.item?.recordId
                )
                current?.onResult?.invoke(false)
                    ?: LogHelper.logEvent(
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 71),
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 234)
                    )
            }
        }
    }

    fun processNext(context: Context, callback: ValueConsumer<TrackRecord?>) {
        LogHelper.logEvent(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 122),
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 247) + queue.size
        )
        // An empty queue ends the chain without calling the callback.
        if (queue.isEmpty()) {
            return
        }

        // The null check on poll still ends the chain if the queue was drained after the isEmpty
        // check.
        val next = queue.poll() ?: return
        LogHelper.logEvent(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 103),
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 8) + next.item.recordId
        )
        current = next

        // Because equals compares only recordId, this also drops one other queued entry for the
        // same record, if there is one.
        queue.remove(next)

        removeItem(context, next, object : ValueConsumer<Boolean> {
            override fun accept(success: Boolean) {
                LogHelper.logEvent(
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 174),
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 20) + next.item.recordId +
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 108) + success
                )
                // Success reports the removed record and failure reports null, so the caller gets
                // one call for each finished entry.
                if (success) {
                    callback.accept(next.item)
                } else {
                    callback.accept(null)
                }
                // The next entry starts only after this one finishes, which keeps removals
                // strictly one at a time.
                processNext(context, callback)
            }
        })
    }

    /**
     * Reports true or false to callback, either straight from the status handler or later through
     * pending.onResult.
     */
    fun removeItem(context: Context, pending: PendingRemoval, callback: ValueConsumer<Boolean>) {
        LogHelper.logEvent(
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 114),
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 97) + pending.item.recordId
        )
        val item = pending.item
        val taskQueue = SerialTaskQueue()
        val request = RecycleRemoveRequest(item, context) { status: GalleryConstants.RemoveStatus ->
            // Statuses are told apart by their declaration order
            when (status.ordinal) {
                0 -> {
                    LogHelper.logEvent(
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 171),
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 144)
                    )
                    callback.accept(true)
                }

                1 -> {
                    // The outcome arrives later through onActivityResult
                    LogHelper.logEvent(
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 22),
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 76)
                    )
                    // The hook stays on pending, which processNext stored as current, so
                    // onActivityResult can complete this removal.
                    pending.onResult = { granted -> callback.accept(granted) }
                }
            }
        }
        // The request only bundles the item, the context and the status handler for the
        // MediaRemover.
        val remover = MediaRemover(Task.ValueHolder(request.item), request.context, request.callback)
        taskQueue.enqueue(remover)
    }


    /**
     * A queue entry that pairs a record with the optional hook onActivityResult fires.
     */
    class PendingRemoval(
        val item: TrackRecord,
        var onResult: ((Boolean) -> Unit)? = null
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 94)).append(item)
                .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 43))
                .append(onResult)
            return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(byteArrayOf(), 235, builder)
        }

        /**
         * Two entries are equal when their records share a recordId, whatever their onResult
         * holds.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as PendingRemoval
            return item.recordId == that.item.recordId
        }

        /**
         * Hashes the same recordId that equals compares, so hashing stays consistent with
         * equality.
         */
        override fun hashCode(): Int {
            return Objects.hash(item.recordId)
        }
    }
}
