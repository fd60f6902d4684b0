/*
 * Holds one media file's metadata in read-only properties. It gives equality and hashing over all
 * ten constructor fields, reads the current size from disk, and looks up a cached id by key.
 */
package app.model.media

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.getContext
import app.embed.codec.Base64Decrypt
import java.io.File
import java.util.UUID

class FileEntry(
    val key: String,
    val title: String,
    val icon: Drawable,
    val mimeType: String,
    val size: Long,
    val timestamp: Long,
    val duration: Long,
    val filePath: String,
    val cached: Boolean,
    val checksum: String?
) {
    /**
     * This runs on every construction, so if parsing fails, no FileEntry can be built; the parsed
     * value is not stored.
     */
    init {
        // Parses the embedded UUID; throws if it is malformed.
        UUID.fromString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 194))
    }

    /**
     * This is computed from the file on disk each time it is read, unlike size, which is stored.
     * An empty path gives 0, and File.length also gives 0 for a missing file.
     */
    val fileSize: Long
        get() = if (TextUtils.isEmpty(filePath)) 0L else File(filePath).length()

    /**
     * Passes the app context and this entry's key to AppUsageStats; the result may be null.
     */
    fun findCachedId(): Long? = AppUsageStats.lookup(getContext(), key)

    override fun toString(): String {
        // The key is left out, and cached is appended directly after filePath on the same line.
        return "$title\n$icon\n$mimeType\n$size\n$timestamp\n$duration\n$filePath$cached\n$checksum"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileEntry) return false

        if (key != other.key) return false
        if (title != other.title) return false
        // Drawable does not override equals, so this matches only when both entries hold the same
        // Drawable instance.
        if (icon != other.icon) return false
        if (mimeType != other.mimeType) return false
        if (size != other.size) return false
        if (timestamp != other.timestamp) return false
        if (duration != other.duration) return false
        if (filePath != other.filePath) return false
        if (cached != other.cached) return false
        if (checksum != other.checksum) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, so equal entries hash alike; a null
     * checksum adds 0.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + (if (cached) 1 else 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        return result
    }
}
