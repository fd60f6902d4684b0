/*
 * Deletes the currently selected media. run copies the selection, stores a new GalleryRemover on
 * the fragment and enqueues the copy with the fragment's activity. When the remover hands back a
 * TrackRecord, LoadImagesConsumer launches a coroutine that calls removeMedia with an iterator
 * over that same copied list.
 */
package app.clean.media.ui

import app.file.storage.CoroutineLauncher
import app.model.MediaItem2
import app.model.ValueConsumer
import app.ui.selection.SelectionManager
import app.clean.tx.action.GalleryRemover
import app.media.model.TrackRecord
import kotlin.jvm.internal.Ref

class LoadImagesTask(val fragment: ImgCleanFragment) : Runnable {
    override fun run() {
        try {
            // 1. 准备结果容器
            val selected = ArrayList<MediaItem2>()
            // Copying keeps the list given to the remover fixed even if the selection manager's
            // list changes afterwards.
            selected.addAll(SelectionManager.getInstance().selected)

            // 2. 初始化删除执行器
            fragment.loader = GalleryRemover()

            fragment.loader?.let { deleteWorker ->
                val activity = fragment.requireActivity()


                // 3. 执行删除任务
                deleteWorker.enqueue(activity,     // Activity引用
                    selected,                   // 待删除项
                    LoadImagesConsumer(this,
                        selected)          // 回调(传入当前Task)
                )
            }
        } catch (e: Exception) {

        }
    }

    /*  开始删除  */
    class LoadImagesConsumer internal constructor(
        val task: LoadImagesTask,
        private val selected: MutableList<MediaItem2>
    ) : ValueConsumer<TrackRecord?> {
        override fun accept(item: TrackRecord?) {
            // Each accept call starts a fresh iterator from the first copied item and wraps it in
            // a mutable Ref.ObjectRef before passing it to removeMedia.
            val iterator = Ref.ObjectRef<Iterator<MediaItem2>>().apply {
                element = selected.iterator()
            }

            CoroutineLauncher.launch { removeMedia(this, iterator, item) }
        }
    }
}
