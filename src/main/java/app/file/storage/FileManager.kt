package app.file.storage

import android.os.Environment
import java.io.File

/** File helpers of the cleanup scans: the storage root, folder sizes and deletion. */
object FileManager {

    /** The shared storage root, or "" when it is not mounted. */
    @JvmStatic
    fun getExternalStoragePath(): String =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""

    /** An app's data folder, relative to the storage root: Android/data/<package>. */
    @JvmStatic
    fun getAppSubdirPath(packageName: String): String = "Android/data/$packageName"

    /** The bytes of every file under [dir]. */
    @JvmStatic
    fun dirSize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** Deletes a file, or a folder with everything in it; true when nothing is left. */
    @JvmStatic
    fun delete(file: File?): Boolean = file != null && (!file.exists() || file.deleteRecursively())

    @JvmStatic
    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && delete(File(path))
}
