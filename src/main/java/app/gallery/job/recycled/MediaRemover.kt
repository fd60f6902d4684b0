/*
 * Moves a media item into an app-owned recycled folder. run copies the file at the item's path
 * into a chosen directory, then hands the item to removeItem to delete it through the content
 * resolver. The status removeItem reports decides what follows: either a Record pointing at the
 * copy is saved, or the source file is deleted straight from disk. removeItem picks its content
 * URI from MediaImageStore or MediaIndexer by matchesUrlPattern and deletes the row by recordId.
 * Removal starts only after the copy has succeeded, and callback receives the status that
 * removeItem passes on.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.common.strings.builder.TextBuilders
import app.common.text.cipher.TextCipher
import app.context.getContext
import app.data.entity.Record
import app.gallery.recycle.task.Task
import app.gallery.media.MediaImageStore
import app.gallery.media.MediaIndexer
import app.media.model.TrackRecord
import app.gallery.repository.RecycledRepository
import app.io.filter.Logger2
import codec.text.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 具体把 Task 中的图片、视频从磁盘删除
 */
class MediaRemover(val request: Task.ValueHolder,
                   val context: Context,
                   var callback: ((GalleryConstants.RemoveStatus) -> Unit)?) : Task {


    /**
     * Only true is ever returned, so a failed copy or a missing path does not change the result;
     * outcomes reach callers only through callback.
     */
    override fun run(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 47), TextCipher.decode(byteArrayOf(), 58))

        // Work happens only when the held value is a TrackRecord; any other value falls through to
        // return true.
        val task = request.value

        when {
            (task is TrackRecord) -> {
                // artist is used here as the source file path; it is read again for the on-disk
                // delete in the second status branch.
                val path = task.artist
                if (null != path) {
                    val appContext = getContext()
                    // A NullPointerException from the storage query becomes a string, so the run
                    // goes on and the state is compared like any other.
                    val externalStorageState: String = try {
                        Environment.getExternalStorageState()
                    } catch (e: NullPointerException) {
                        ""
                    }
                    // 优先使用外部存储下的应用目录
                    val recycledDir: File? = run findDir@{
                        // The external directory is used only when the storage state matches and
                        // checkCallingOrSelfPermission reports the permission granted; otherwise
                        // the labeled block yields null and the fallbacks below apply.
                        if (StringDecoder.decode(byteArrayOf(), 184) == externalStorageState
                                && appContext.checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 167)) == PackageManager.PERMISSION_GRANTED) {
                            // The directory is nested as external root, two fixed segments, the
                            // package name, another segment, then a final subfolder.
                            val baseDir = File(File(Environment.getExternalStorageDirectory(),
                                    TextCipher.decode(byteArrayOf(), 160)),
                                    TextCipher.decode(byteArrayOf(), 170))
                            val appDir = File(File(baseDir, appContext.packageName),
                                    TextCipher.decode(byteArrayOf(), 15))
                            if (!appDir.exists()) {
                                // return@findDir leaves only the labeled run block, so a failed
                                // mkdirs yields null and the cache fallback is used rather than
                                // ending run.
                                if (!appDir.mkdirs()) {
                                    Log.d(TextCipher.decode(byteArrayOf(), 12), TextCipher.decode(byteArrayOf(), 96))
                                    return@findDir null
                                }
                                try {
                                    // The marker file is created only when appDir was just made;
                                    // an IOException is only logged and appDir is still used.
                                    File(appDir, TextCipher.decode(byteArrayOf(), 215)).createNewFile()
                                } catch (e: IOException) {
                                    Log.d(TextCipher.decode(byteArrayOf(), 57), TextCipher.decode(byteArrayOf(), 210))
                                }
                            }
                            val dir = File(appDir, StringDecoder.decode(byteArrayOf(), 201))
                            // An existing dir is reused; it returns null only when it is missing
                            // and cannot be created.
                            if (!dir.exists() && !dir.mkdirs()) {
                                Log.d(TextCipher.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 190))
                                return@findDir null
                            }
                            dir
                        } else {
                            null
                        }
                    }
                    // Fallback order: external recycled dir, then the app cache dir, then a path
                    // built from fixed text plus the package name.
                    val cacheDirPath: File = recycledDir ?: appContext.cacheDir ?: run {
                        val builder = StringBuilder()
                                .append(TextCipher.decode(byteArrayOf(), 155))
                                .append(appContext.packageName)
                        val fallbackPath = TextBuilders.appendAndBuild(byteArrayOf(), 207, builder)
                        Log.d(StringDecoder.decode(byteArrayOf(), 128),
                                String.format(TextCipher.decode(byteArrayOf(), 210), fallbackPath))
                        File(fallbackPath)
                    }

                    // The file name is the text after the last '/' or '\\'; with neither present,
                    // max(-1, -1) + 1 = 0 keeps the whole path. Example: "/sdcard/DCIM/a.jpg"
                    // gives "a.jpg". FileOutputStream truncates, so an earlier copy with the same
                    // name is overwritten.
                    val targetFilePath = cacheDirPath.absolutePath + StringDecoder.decode(byteArrayOf(), 203) +
                            path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)
                    targetFilePath?.let {
                        Log.d(StringDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 30) + targetFilePath)
                        // 复制到 回收站 位置
                        var copySuccess = false
                        try {
                            val recourseFile = File(path)
                            // The copy runs only for an existing, readable regular file; otherwise
                            // copySuccess stays false and nothing is removed.
                            if (recourseFile.exists() && recourseFile.isFile && recourseFile.canRead()) {
                                val inputStream = FileInputStream(path)
                                val outputStream = FileOutputStream(targetFilePath)

                                // The file is copied in 1024-byte chunks until read returns -1;
                                // writing only byteCount bytes keeps a short final read from
                                // adding stale buffer bytes.
                                val buffer = ByteArray(1024)
                                var byteCount: Int = (-1)

                                while ((inputStream.read(buffer).also { byteCount = it }) != (-1)) {
                                    outputStream.write(buffer, 0, byteCount)
                                }

                                inputStream.close()
                                outputStream.flush()
                                outputStream.close()

                                // This is set only after both streams close without an exception,
                                // so any exception leaves it false.
                                copySuccess = true
                            }
                        } catch (ex: Exception) {
                            Log.d(StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 24) + ex.message)
                        }

                        Log.d(TextCipher.decode(byteArrayOf(), 113), TextCipher.decode(byteArrayOf(), 171) + copySuccess)

                        // The original is removed only when a full copy exists in the recycled
                        // folder.
                        if (copySuccess) {
                            // 从原位置删除
                            removeItem(task) { removeStatus ->

                                // 按 RemoveStatus 的声明顺序分支
                                when (removeStatus.ordinal) {

                                    // The branch is chosen by ordinal, so reordering the
                                    // RemoveStatus constants changes which branch runs. removeItem
                                    // only ever passes REMOVED or REJECT_BY_PERMISSION.
                                    0 -> {
                                        // 向 记录页 插入一条记录
                                        var sourceFrom: String? = null
                                        when {
                                            // The first matching pattern flag sets the source tag;
                                            // when neither matches, sourceFrom stays null.
                                            task.matchesUrlPattern -> {
                                                sourceFrom = TextCipher.decode(byteArrayOf(), 229)
                                            }
                                            task.matchesAltUrlPattern -> {
                                                sourceFrom = StringDecoder.decode(byteArrayOf(), 146)
                                            }
                                        }
                                        // The Record keeps the recordId, the copy's path, the
                                        // original addedTime, the source tag and the current time;
                                        // recordId!! throws if the id is null.
                                        RecycledRepository(GalleryDataBase.instance.galleryDao()).insert(Record(task.recordId!!, targetFilePath, task.addedTime, sourceFrom, System.currentTimeMillis()))
                                        // callback is invoked only after the insert call returns.
                                        callback?.invoke(removeStatus)
                                    }
                                    1 -> {
                                        // In this branch callback runs first, then the source path
                                        // is deleted straight from disk: a regular file with
                                        // delete, anything else with deleteRecursively.
                                        callback?.invoke(removeStatus)

                                        val sourcePath = task.artist
                                        if (sourcePath != null) {
                                            val file = File(sourcePath)
                                            if (file.isFile) {
                                                try {
                                                    file.delete()
                                                } catch (ex: Exception) {
                                                    Logger2.d("FileUtils deleteFile failed,file=" + sourcePath)
                                                }
                                            } else {
                                                try {
                                                    file.deleteRecursively()
                                                } catch (ex: IOException) {
                                                    Logger2.d("FileUtils deleteFile-dir failed,file=" + sourcePath)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * 从 原 位置删除图片
     */
    fun removeItem(record: TrackRecord, callback: ((GalleryConstants.RemoveStatus) -> Unit)) {
        // 从原位置删除
        if (record.matchesUrlPattern) {
            // matchesUrlPattern selects MediaImageStore's content URI; the else branch uses
            // MediaIndexer's.
            val imageStore = MediaImageStore()

            // A null or empty path does nothing and never invokes callback, so run's status
            // handling never starts.
            val pathToRemove = record.artist ?: ""
            if (pathToRemove.isNotEmpty()) {
                val app = context.applicationContext
                val contentResolver = app.contentResolver

                // recordId is appended as the last path segment of the content URI; the !! throws
                // if it is null.
                val uri = ContentUris.withAppendedId(imageStore.getContentUri(), record.recordId!!)
                try {
                    // REMOVED is reported whenever delete returns without throwing, whatever row
                    // count it returns.
                    contentResolver.delete(uri, null, null)
                    Log.d(TextCipher.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 170) + record.artist)
                } catch (recoverableSecurityException: Exception) {
                    // RecoverableSecurityException exists from Android Q on. The system consent
                    // prompt is launched only from an Activity context, with request code 100 and
                    // the path in the options bundle.
                    val isSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    if (isSupported && recoverableSecurityException is RecoverableSecurityException) {
                        // 如果存在RecoverableSecurityException的话需要进行权限申请
                        if (context is Activity) {
                            val bundle = Bundle().apply {
                                putString(TextCipher.decode(byteArrayOf(), 22), record.artist)
                            }
                            (context as Activity).startIntentSenderForResult(recoverableSecurityException.userAction.actionIntent.intentSender,
                                    100, null, 0, 0, 0, bundle)
                            // REJECT_BY_PERMISSION is reported right after the prompt is launched,
                            // without waiting for the user's answer.
                            callback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    }
                    Log.d(TextCipher.decode(byteArrayOf(), 99), TextCipher.decode(byteArrayOf(), 255) + record.artist)
                    // Returning here skips REMOVED; for other exceptions, or with a non-Activity
                    // context, callback is never invoked.
                    return
                }
                callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
            }
        } else {
            // This branch mirrors the one above but uses context.contentResolver directly and
            // launches the prompt with no options bundle.
            val imageStore = MediaIndexer()

            val pathToRemove = record.artist ?: ""
            if (pathToRemove.isNotEmpty()) {
                val contentResolver = context.contentResolver

                val uri = ContentUris.withAppendedId(imageStore.getContentUri(), record.recordId!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 41) + record.artist)
                } catch (recoverableSecurityException: Exception) {
                    val isSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    if (isSupported && recoverableSecurityException is RecoverableSecurityException) {
                        // 如果存在RecoverableSecurityException的话需要进行权限申请
                        if (context is Activity) {
                            (context as Activity).startIntentSenderForResult(recoverableSecurityException.userAction.actionIntent.intentSender,
                                    100, null, 0, 0, 0, null)
                            // As above, the rejection is reported as soon as the prompt is
                            // launched.
                            callback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    }
                    Log.d(TextCipher.decode(byteArrayOf(), 94), TextCipher.decode(byteArrayOf(), 162) + record.artist)
                    return
                }
                // Reached only when delete did not throw, matching the REMOVED rule in the other
                // branch.
                callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
            }
        }
    }
}
