/*
 * Turns one row of a media cursor into a HeaderEntry, then counts the MediaStore images linked to
 * that row's id. The id, url and name columns go into key, value and extra. A selection on a
 * fourth column, built through LogHelper, queries external images with getProjection and the id as
 * its only argument, and the count is stored in flags.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.embed.codec.Base64Decrypt
import app.media.model.HeaderEntry
import app.log.util.LogHelper
import app.text.ByteStringDecoder

class ImageQuery : Any() {
    fun queryImage(activity: Context, cursor: Cursor): HeaderEntry {
        val record = HeaderEntry()
        val idColumn = ByteStringDecoder.decode(byteArrayOf(), 86)
        // The cursor passed in must already be on a row and must contain each of these columns.
        val id = cursor.getString(cursor.getColumnIndex(idColumn))
        val urlColumn = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 169)
        val url = cursor.getString(cursor.getColumnIndex(urlColumn))
        val albumColumn = ByteStringDecoder.decode(byteArrayOf(), 93)
        val nameColumn = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 235)
        val name = cursor.getString(cursor.getColumnIndex(nameColumn))
        record.key = id
        record.value = url
        record.extra = name
        val contentResolver = activity.getContentResolver()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = this.getProjection()
        val selectionBuilder = LogHelper.newBuilderOf(albumColumn)
        val selection = LogHelper.appendIndexedValue(byteArrayOf(), 250, selectionBuilder)
        val order = null
        // This local cursor hides the parameter, so the caller's cursor is neither moved nor
        // closed here.
        val cursor = contentResolver.query(
            uri,
            projection,
            selection,
            arrayOf<String?>(id),
            order
        )
        // the number of matching images is stored on the record
        cursor?.use {
            record.flags = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return record
    }

    fun getProjection(): Array<String> = java.util.ArrayList<String>().run {
        add(ByteStringDecoder.decode(byteArrayOf(), 21))
        add(ByteStringDecoder.decode(byteArrayOf(), 151))
        add(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 211))
        add(ByteStringDecoder.decode(byteArrayOf(), 187))
        this.toTypedArray()
    }
}
