/*
 * Collects files from one storage location and hands them to a callback as a Section. On API 30
 * and above it reads a document-tree uri saved in shared preferences and walks it with
 * DocumentFile, keeping files from directories whose document id matches a fixed decoded value.
 * Below API 30 it lists a plain directory under external storage. supportsCallback picks the path,
 * converts each MediaItem3 into a MediaItem2 and sums their sizes into the section id. It delivers
 * the section only if no exception was thrown along the way.
 */
package app.cache.scan

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.ui.AppComponentHolder
import app.network.base.ServiceFactory
import app.embed.codec.Base64Decrypt
import app.file.storage.FileManager
import app.log.util.LogFormat
import app.model.MediaItem2
import app.model.MediaItem3
import app.model.Section
import app.model.StringPair
import common.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentScanner : ServiceFactory() {
    // Reports the files of every matching directory in the tree and descends into all other directories.
    fun scanTree(treeUri: Uri, callback: Consumer<MediaItem3>) {
        val ctx = AppComponentHolder.baseAppComponent.application

        // The non-null assertion throws if the uri cannot be opened as a tree; when reached from
        // supportsCallback that exception becomes a false result.
        val tree = DocumentFile.fromTreeUri(ctx, treeUri)!!

        val children = tree.listFiles()
        for (child in children) {
            if (child.isDirectory) {
                val documentId = DocumentsContract.getDocumentId(child.uri)
                // The id is compared with two decoded pieces joined together; listTreeFiles uses
                // the same first piece but a different second one. Only the direct files of a
                // matching directory are reported; its subdirectories are neither reported nor
                // descended into.
                if (documentId == Base64Decrypt.decrypt(byteArrayOf(), 141) + Base64Decrypt.decrypt(byteArrayOf(), 57)) {
                    val childTree = DocumentFile.fromTreeUri(ctx, child.uri)!!
                    for (file in childTree.listFiles()) {
                        if (file.isFile) {
                            val name = file.name
                            val extension = if (name != null) {
                                // With no separator, lastIndexOf gives -1, so the substring starts
                                // at 0 and the whole name becomes the extension.
                                name.substring(name.lastIndexOf(TextDecoder.decode(byteArrayOf(), 94)) + 1)
                            } else {
                                ""
                            }
                            // Tree entries get an empty path and are identified by uri instead.
                            callback.accept(
                                MediaItem3(
                                    lastModified = file.lastModified(),
                                    path = "",
                                    fileSize = file.length(),
                                    extension = extension,
                                    name = file.name!!,
                                    uri = file.uri,
                                )
                            )
                        }
                    }
                } else {
                    // Recursion has no depth limit and follows every non-matching directory.
                    scanTree(child.uri, callback)
                }
            }
        }
    }

    fun listFiles(): List<MediaItem3>? {
        val result = ArrayList<MediaItem3>()
        // The directory path is the external storage path with decoded text appended.
        val storagePath = LogFormat.appendText(byteArrayOf(), 125, LogFormat.builderOf(FileManager.getExternalStoragePath()))
        val dir: File = File(storagePath)
        if (!dir.exists()) {
            // A missing directory gives null, while an existing but empty one gives an empty list;
            // supportsCallback treats both as no items.
            return null
        }
        // A null from File.listFiles, such as for a non-directory or an I/O error, is treated as
        // no entries. Subdirectories are not filtered out, so they become items too.
        for (file in dir.listFiles() ?: emptyArray()) {
            result.add(
                MediaItem3(extension = file.name.substring(file.name.lastIndexOf(Base64Decrypt.decrypt(byteArrayOf(), 214)) +
                        1), lastModified = file.lastModified(),
                    path = "$storagePath/" + file.name,
                    fileSize = file.length(), name = file.name,
                )
            )
        }
        return result
    }

    // Scans the document tree whose uri is stored in the preferences.
    fun listTreeFiles(): List<MediaItem3> {
        val result = ArrayList<MediaItem3>()
        val ctx = AppComponentHolder.baseAppComponent.application
        val prefs = ctx.getSharedPreferences(Base64Decrypt.decrypt(byteArrayOf(), 61), 0)
        val storedUri = Uri.parse(prefs.getString(TextDecoder.decode(byteArrayOf(), 69), ""))
        // If no tree can be built from the stored uri, the block is skipped and the list stays
        // empty.
        DocumentFile.fromTreeUri(ctx, storedUri)?.uri?.let { documentUri ->
            val tree = DocumentFile.fromTreeUri(ctx, documentUri)!!
            val children = tree.listFiles()
            for (file in children) {
                if (file.isDirectory) {
                    val documentId = DocumentsContract.getDocumentId(file.uri)
                    if (documentId == Base64Decrypt.decrypt(byteArrayOf(), 141) + Base64Decrypt.decrypt(byteArrayOf(), 135)) {
                        // The callback runs synchronously inside scanTree, so result is complete
                        // once the call returns.
                        scanTree(file.uri, object : Consumer<MediaItem3> {
                            override fun accept(value: MediaItem3) {
                                result.add(value)
                            }
                        })
                    }
                }
            }
        }
        return result
    }

    override fun supportsCallback(callback: Consumer<Section>): Boolean {
        val section = Section(
            4,
            TextDecoder.decode(byteArrayOf(), 211),
            Base64Decrypt.decrypt(byteArrayOf(), 246),
            null,
            header = StringPair(
                TextDecoder.decode(byteArrayOf(), 239),
                Base64Decrypt.decrypt(byteArrayOf(), 52)
            )
        )
        try {
            val documentItems = ArrayList<MediaItem3>()

            val sdkInt = Build.VERSION.SDK_INT
            // API 30 is Android 11, the level from which this method uses the document-tree path
            // instead of direct file access.
            if (sdkInt >= 30) {
                val treeFiles = listTreeFiles()
                documentItems.addAll(treeFiles)
            } else {
                val files = listFiles()
                files?.let { documentItems.addAll(it) }
            }

            val mediaItems = ArrayList<MediaItem2>()
            var totalSize = 0L
            for (item in documentItems) {
                // The fields are filled by position: lastModified goes into durationMs, path into
                // description, extension into artist and name into mimeType.
                mediaItems.add(MediaItem2(
                    height = 0,
                    position = 100,
                    durationMs = item.lastModified,
                    description = item.path,
                    artist = item.extension,
                    sizeBytes = item.fileSize,
                    mimeType = item.name,
                    uri = item.uri
                ))
                totalSize += item.fileSize
            }
            // The id holds the total byte count; for example, files of 100 and 250 bytes give 350.
            section.id = totalSize
            section.items = mediaItems
        } catch (e: Exception) {
            // On any exception the callback is never invoked.
            return false
        }
        callback.accept(section)
        return true
    }

    override fun supportsRequest(request: Section): Boolean {
        // Every request is accepted.
        return true
    }
}
