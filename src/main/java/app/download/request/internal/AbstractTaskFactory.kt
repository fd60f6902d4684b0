/*
 * Builds a MediaItem2 from a PageRecord plus the id, path, time, index and uri the caller passes
 * in. Subclasses still supply the TaskLoader load step, and share two thread-safe status flags.
 */
package app.download.request.internal

import android.net.Uri
import app.model.MediaItem2
import app.store.model.PageRecord
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractTaskFactory : TaskLoader {
    /**
     * The flags start as running true and finished false. Being AtomicBoolean, they can be read
     * and set from several threads without extra locking.
     */
    val running = AtomicBoolean(true)
    val finished = AtomicBoolean(false)

    fun createTask(id: String, record: PageRecord, path: String, time: Long, index: Int, uri: Uri?): MediaItem2 {
        val pageId: String = id
        // Missing dimensions fall back to 0, a missing type to an empty string
        val width: Int = record.width ?: 0
        val height: Int = record.height ?: 0
        val innerId: String = ""
        val attachmentId: String = record.mimeType ?: ""
        val metaHash: Long = 0L
        // The argument order must match MediaItem2's constructor, and the ninth argument is always
        // null.
        return MediaItem2(pageId, width, height, innerId, attachmentId, metaHash, time, path, null, index, uri)
    }
}
