/*
 * Builds a HeaderEntry from one MediaStore video row, then sets its flags to the number of
 * external videos whose colName column matches that row's id. readVideo reads three columns from
 * the caller's cursor and then runs a second query whose projection comes from getProjection.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.embed.codec.Base64Decrypt
import app.embed.text.ApplicationManager
import app.media.model.HeaderEntry
import text.decoding.ByteStringDecoder

class VideoInfoLoader {
    /**
     * Three column names in a fixed order, used only as the projection of the count query.
     */
    fun getProjection(): Array<String> {
        val proj = ArrayList<String>()
        proj.add(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 175))
        proj.add(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 189))
        proj.add(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 80))
        return proj.toTypedArray()
    }

    /**
     * The caller's cursor must sit on a row and contain the three columns read here; it is neither
     * moved nor closed.
     */
    fun readVideo(context: Context, cursor: Cursor): HeaderEntry {
        val entity = HeaderEntry()
        val id = cursor.getString(cursor.getColumnIndex(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 62)))
        val name = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 165)))
        // colName is not read from the cursor; it names the column the count query filters on.
        val colName = Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 169)
        val data = cursor.getString(cursor.getColumnIndex(Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 33)))

        entity.key = id
        entity.value = name
        entity.extra = data
        // note gets the same constant string for every row.
        entity.note = Base64Decrypt._b64decryptAndDecode(byteArrayOf(), 76)

        // seçime uyan video sayısı
        val cr = context.contentResolver
        // Always queries the external video collection; id is the only selection argument, so the
        // built selection must hold exactly one placeholder.
        val countCursor = cr.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            ApplicationManager.appendDecodedValue(byteArrayOf(), 100, ApplicationManager.newBuilderOf(colName)),
            arrayOf(id),
            null
        )
        // If query returns null, flags is not set here and keeps HeaderEntry's initial value.
        countCursor?.use {
            entity.flags = it.count
            if (!it.isClosed) it.close()
        }
        return entity
    }
}
