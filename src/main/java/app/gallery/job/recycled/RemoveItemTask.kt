/*
 * Takes the value from a Task.ValueHolder. If it is a Record, the task passes the record's title
 * to a media image store or a media indexer and then deletes the record from the recycled
 * repository.
 */
package app.gallery.job.recycled

import app.context.getContext
import app.data.entity.Record
import app.gallery.media.MediaImageStore
import app.gallery.media.MediaIndexer
import app.gallery.recycle.task.Task
import app.gallery.repository.RecycledRepository
import com.vellafen.gallery.datebase.GalleryDataBase

class RemoveItemTask(var holder: Task.ValueHolder): Task {

    companion object {
        init { TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 168) }
    }

    override fun run(): Boolean {
        val data = holder.value
        // A value that is not a Record is ignored and still reported as success.
        if (data !is Record) {
            return true
        } else {
            if (data.matchesFilter()) {
                MediaImageStore().insertImage(getContext(), data.title!!)
                RecycledRepository(GalleryDataBase.instance.galleryDao()).delete(data)
            } else if (data.summary?.contains(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 64)) == true) {
                MediaIndexer().insertFile(getContext(), data.title!!)
                RecycledRepository(GalleryDataBase.instance.galleryDao()).delete(data)
            }
            return true
        }
    }

}
