/*
 * Finds package archive files through the media store and reports each readable one to a callback
 * as a Section. It can also delete the files that such a Section points to. supportsCallback walks
 * the query results and passes each row to parseApkItem, which returns null for rows it cannot
 * use. The Section that parseApkItem builds holds the file path in the description of its only
 * item. supportsRequest reads that same description to delete the file, so the two methods agree
 * on where the path is kept.
 */
package app.inventory.task

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.file.storage.FileManager
import app.model.MediaItem2
import app.model.Section
import app.network.base.ServiceFactory
import app.util.files.FileUtils
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.StringDecoder

class ApkFileScanner : ServiceFactory() {

    /**
     * Deletes the file named by each item's description. If a delete throws, the method returns
     * false; files already deleted stay deleted and the remaining items are not tried. A null
     * items list deletes nothing and returns true.
     */
    override fun supportsRequest(section: Section): Boolean {
        return try {
            section.items?.forEach {
                val path = it.description
                FileManager.delete(path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 58)
    }

    override fun supportsCallback(
        callback: Consumer<Section>
    ): Boolean {
        // Declared outside the try so the finally block can close it on the early return, the
        // normal return, or an exception.
        var cursor: Cursor? = null
        return try {
            val contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 82))
            val projection = arrayOf<String?>()
            val selection = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 107)
            val selectionArgs = arrayOf<String?>()
            cursor =
                AppComponentHolder.baseAppComponent.context().contentResolver
                    .query(contentUri, projection, selection, selectionArgs, null)
            // A null cursor means nothing is sent to the callback and false is returned.
            if (cursor == null) {
                Log.i(
                    StringDecoder.decode(byteArrayOf(), 204),
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105)
                )
                return false
            }

            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing. The
            // catch block below handles it, so no rows are read.
            val idIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 65))
            val nameIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 89))
            val sizeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 118))

            // The name column's value is passed as the path argument of parseApkItem. A row that
            // yields null is skipped, and the loop carries on with the next row.
            while (cursor.moveToNext()) {
                val id = cursor.getString(idIndex)
                val name: String = cursor.getString(nameIndex)
                val size = cursor.getLong(sizeIndex)
                Log.i(
                    StringDecoder.decode(byteArrayOf(), 91),
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 134) + id +
                            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 8) + name +
                            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 153) + size
                )
                val section = parseApkItem(id, size, name)
                if (section != null) {
                    callback.accept(section)
                }
            }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        } finally {
            cursor?.close()
        }
    }

    // Builds a section for a package archive, or null when it is empty or cannot be read.
    fun parseApkItem(id: String, size: Long, path: String): Section? {
        // A row with a size of 0 or less is rejected before the file is opened.
        if (size <= 0) {
            Log.d(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 250))
            return null
        }

        val context = AppComponentHolder.baseAppComponent.context()
        var packageInfo: PackageInfo? = null

        // Only an existing regular file is parsed. If getPackageArchiveInfo throws, packageInfo
        // stays null and the file is rejected just below.
        val cacheFile = FileUtils.toFile(path)
        if (cacheFile != null && cacheFile.exists() && cacheFile.isFile) {
            try {
                packageInfo = context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (packageInfo == null) {
            Log.d(StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 90))
            return null
        }

        val packageContext = AppComponentHolder.baseAppComponent.context()
        // getApplicationInfo throws when no package with this name is installed. In that case
        // enabled is false, the same as for an installed app that is disabled.
        val enabled = try {
            packageContext.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
        } catch (e: Exception) {
            false
        }
        // For example, versionName "1.2" gives "v1.2 " followed by one of two labels chosen by
        // enabled. A null versionName is appended as "null".
        val version =
            StringBuilder().append('v').append(packageInfo.versionName).append(' ').append(
                    if (enabled) Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 140)
                    else StringDecoder.decode(byteArrayOf(), 255)
                )
                .toString()
        // The description holds the archive path; supportsRequest later deletes the file through
        // it.
        val items = arrayListOf(
            MediaItem2(
                height = 0,
                width = 6,
                title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 126),
                mimeType = version,
                sizeBytes = size,
                description = path
            )
        )

        // A NameNotFoundException leaves the Section without an icon and does not reject it.
        val icon: Drawable? = try {
            packageInfo.applicationInfo!!.loadIcon(AppComponentHolder.baseAppComponent.context().packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        // The cursor row id and the package name fill the first positional slots. The file size
        // goes into the parameter named id.
        return Section(
            5,
            id,
            packageInfo.packageName,
            icon = icon,
            id = size,
            items = items
        )
    }
}
