/*
 * Permanently removes a recycled record on a background IO coroutine. Its file is deleted first,
 * and the database row is deleted only if that succeeds.
 */
package app.gallery.job.recycled

import app.data.entity.Record
import app.gallery.recycle.task.Task
import app.gallery.repository.RecycledRepository
import app.util.files.FileUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(val recycledItem2: Task.ValueHolder) : Task {
    override fun run(): Boolean {
        val item = recycledItem2.value
        if (item is Record) {
            GlobalScope.launch(Dispatchers.IO) {
                val deleted = FileUtils.delete(item.title)
                if (deleted) {
                    val repository = RecycledRepository(GalleryDataBase.instance.galleryDao())
                    repository.delete(item)
                }
            }
        }
        // Returns before the deletion finishes, and also returns true for values that are not a
        // Record.
        return true
    }
}
