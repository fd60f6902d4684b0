package app.file.storage

import java.io.File

/** File helpers of the caches. */
object FileDeleter {
    /** The file a path names; null for a content URI, which is no file path. */
    @JvmStatic
    fun toFile(path: String?): File? = if (path.isNullOrEmpty() || path.startsWith("content:")) null else File(path)
}
