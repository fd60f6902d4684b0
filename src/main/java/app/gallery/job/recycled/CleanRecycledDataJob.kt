/*
 * Scans all recycled records on the IO dispatcher. For each record that is old enough, it deletes
 * the file named by the record's title and then the record's database row. It then reports the
 * number removed through an event.
 */
package app.gallery.job.recycled

import android.util.Log
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.gallery.recycle.task.Task
import app.gallery.repository.RecycledRepository
import app.gallery.util.DayCalculator
import app.log.util.LogHelper
import app.util.files.FileUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Deletes recycled records last updated more than seven days ago.
class CleanRecycledDataJob: Task {

    companion object {
        init { TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 110) }
    }

    /**
     * Returns true at once, because the scan and the deletions run later in a coroutine, so the
     * result says nothing about their outcome.
     */
    override fun run(): Boolean {
        val repo = RecycledRepository(GalleryDataBase.instance.galleryDao())
        GlobalScope.launch(Dispatchers.IO) {
            val list = repo.dao.loadAll()
            Log.d(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 35), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 177) + list.size)
            var removeCount = 0
            list.forEach {
                // Only a day count strictly above 7 qualifies, so a record at exactly 7 days is
                // kept.
                if (DayCalculator.daysSince(it.updatedAt) > 7) {
                    Log.d(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 91), TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 79) + it.title)
                    removeCount++
                    FileUtils.delete(it.title)
                    repo.delete(it)
                }
            }
            // No event is sent when nothing was removed; otherwise the count, as a string, goes
            // both into the decoded object and into an extra entry.
            if (removeCount > 0) {
                val count = removeCount.toString()
                val params = LogHelper.newDecodedObject(byteArrayOf(), 89, count)
                params.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 94), count)
                LogHelper.sendDecodedEvent(byteArrayOf(), 58, EventDispatcher, params)
            }
            Unit
        }
        return true
    }
}
