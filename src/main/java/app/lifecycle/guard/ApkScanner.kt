/*
 * Finds files with a given suffix under external storage and turns each one into an AppInfo
 * record. scanApks picks the storage root and lets collectFiles walk it recursively through
 * ApkFileFilter. It then logs each match and reads that file's label, package name and icon
 * through the application's PackageManager. Version fields are always left empty or zero.
 */
package app.lifecycle.guard

import android.content.Context
import app.base.ui.AppComponentHolder
import app.codec.StringDecoder
import app.io.filter.Logger2
import app.db.dao.AppInfo
import app.util.files.FileUtils
import app.util.files.getApplicationInfo
import codec.text.TextDecoder
import java.io.File
import java.io.FileFilter

object ApkScanner {

    init {
        TextDecoder.decode(byteArrayOf(), 23)
    }

    fun scanApks(): List<AppInfo> {
        val apks = ArrayList<File>()
        // When external storage is not mounted, the root falls back to an empty path.
        val root: String = if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            android.os.Environment.getExternalStorageDirectory().absolutePath
        } else ""
        collectFiles(apks, File(root), ApkFileFilter(StringDecoder.decode(byteArrayOf(), 97)))
        val infoList = ArrayList<AppInfo>(apks.size)
        for (file in apks) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 180) + file.path)
            val path = file.path
            with(AppComponentHolder.baseAppComponent) {
                infoList.add(
                    AppInfo(
                        label = getApplicationInfo(application, path)
                            ?.let { application.packageManager.getApplicationLabel(it).toString() } ?: "",
                        packageName = getApplicationInfo(application, path)
                            ?.let { it.packageName ?: "" } ?: "",
                        versionName = "",
                        versionCode = 0L,
                        source = path,
                        installTime = file.lastModified(),
                        icon = getApplicationInfo(application, path)
                            ?.let { application.packageManager.getApplicationIcon(it) },
                        size = file.length(),
                        sizeStr = FileUtils.formatSize(file.length())
                    )
                )
            }
        }
        return infoList
    }

    fun collectFiles(
        list: MutableList<File>,
        root: File?,
        fileFilter: FileFilter
    ) {
        // A file passed directly as the root is added without being filtered. Every other file
        // reaches this point only after passing the filter in listFiles. An unreadable directory
        // yields null from listFiles and is skipped by the ?. call.
        if (root == null || !root.exists()) return
        if (root.isFile) {
            list.add(root)
            return
        }
        root.listFiles(fileFilter)?.forEach { collectFiles(list, it, fileFilter) }
    }

    fun delete(context: Context, file: String) {
        // No-op: nothing is removed here.
    }

    class ApkFileFilter(private val s: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            file ?: return false
            // Directories always pass so the walk can descend into them. Files must end with the
            // suffix, ignoring case.
            if (!file.isDirectory) {
                if (!file.name.endsWith(s, true)) return false
            }
            return true
        }
    }
}
