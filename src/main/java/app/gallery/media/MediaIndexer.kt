/*
 * Copies a file into the DCIM directory, registers the copy in the MediaStore video collection and
 * asks the media scanner to scan it; separately, it maps one MediaStore cursor row to a
 * TrackRecord. insertFile drives the write path: copy, build ContentValues, pick the target
 * collection through getContentUri, insert, log the returned Uri, then scan. All column and key
 * names come from ByteStringDecoder and Base64Decrypt at runtime, so both methods rely on those
 * names matching real MediaStore columns. The class, readMedia and insertFile are open, so
 * subclasses may replace either method.
 */
package app.gallery.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.embed.codec.Base64Decrypt
import app.file.storage.FileUtils
import app.media.model.TrackRecord
import text.decoding.ByteStringDecoder
import java.io.File

open class MediaIndexer {

    fun getContentUri(): Uri {
        val uri: Uri
        // On API 29 and above the collection Uri is built for a named volume; earlier releases use
        // the fixed external-content Uri.
        if (Build.VERSION.SDK_INT >= 29) {
            val contentTypeLiteral = ByteStringDecoder.decode(byteArrayOf(), 62)
            uri = MediaStore.Video.Media.getContentUri(contentTypeLiteral)
        } else {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return uri
    }

    /**
     * Reads only the cursor's current row, so the caller must already have moved it onto a row;
     * getColumnIndex returns -1 for an absent column, so every name must be in the query's
     * projection. Values reach TrackRecord positionally as long, string, string, long, string,
     * long, string, string.
     */
    open fun readMedia(context: Context, cursor: Cursor): TrackRecord {
        val entity = TrackRecord(
            cursor.getLong(cursor.getColumnIndex(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 200))),
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 247))),
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 99))),
            cursor.getLong(cursor.getColumnIndex(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 66))),
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 128))),
            cursor.getLong(cursor.getColumnIndex(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 14))),
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 75))),
            cursor.getString(cursor.getColumnIndex(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 41))),
        )
        return entity
    }

    open fun insertFile(context: Context, sourcePath: String): Boolean {
        val resolver = context.contentResolver
        val dstFile = File(FileUtils.getDcimPath() + ByteStringDecoder.decode(byteArrayOf(), 176) + FileUtils.getFileName(sourcePath))
        // The copy must finish before the values are built, because dstFile.length() is read into
        // them.
        FileUtils.copyFile(sourcePath, dstFile.absolutePath)

        // One timestamp is reused for three entries so they all carry the same instant.
        val timestamp = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(ByteStringDecoder.decode(byteArrayOf(), 170), dstFile.name)
            put(ByteStringDecoder.decode(byteArrayOf(), 237), dstFile.name)
            put(
                Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 94),
                ByteStringDecoder.decode(byteArrayOf(), 96)
            )
            put(ByteStringDecoder.decode(byteArrayOf(), 86), timestamp)
            put(ByteStringDecoder.decode(byteArrayOf(), 54), timestamp)
            put(ByteStringDecoder.decode(byteArrayOf(), 76), timestamp)
            put(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 9), dstFile.absolutePath)
            put(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 94), dstFile.length())
        }

        val contentUri = getContentUri()
        // insert returns null when the provider rejects the row; that null is only logged, not
        // acted on.
        val uri = resolver.insert(contentUri, values)
        Log.d(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 135), Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 197) + uri)

        val listener: MediaScannerConnection.OnScanCompletedListener =
            MediaScannerConnection.OnScanCompletedListener { path, uri ->
            }

        // scanFile runs asynchronously and the listener does nothing with its callback, so
        // insertFile returns before the scan completes.
        MediaScannerConnection.scanFile(
            context, arrayOf(dstFile.path), arrayOf(),
            listener
        )
        // Every path that reaches here returns true, whatever insert returned.
        return true
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 132)
        }
    }


}
