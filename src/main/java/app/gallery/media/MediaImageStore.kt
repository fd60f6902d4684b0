/*
 * Reads image rows from the platform media store one page at a time, and registers copied image
 * files with it. queryImages builds its query from getProjection and getContentUri, walks the
 * cursor over one page's row range, and hands each row to readItem, which turns it into a
 * TrackRecord or rejects it. insertImage copies a file under the DCIM path, inserts a row for the
 * copy into the same collection URI that queryImages reads, then asks the media scanner to scan
 * the copy. The class holds no state of its own, so its methods can be called in any order.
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
import app.common.codec.text.TextDecoder
import app.common.io.file.FileChecks
import app.embed.codec.StringDecoder
import app.file.storage.FileUtils
import app.media.model.TrackRecord
import java.io.File

/**
 * Image Store class
 * eg: image query && image insert
*/
class MediaImageStore {

    companion object {
        /**
         * The initializer runs once, when the class is first loaded, so this decoder call happens
         * before any member here is used; its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }

    /**
     * query image list.
     */
    fun queryImages(context: Context, bucketId: String, pageNo: Int, pageSize: Int): MutableList<TrackRecord> {
        // This list is returned in every case: empty when the query yields no cursor, and holding
        // whatever rows were already added when an exception cuts the walk short.
        val arrayListImage = ArrayList<TrackRecord>()
        val contentResolver = context.contentResolver
        val selection = TextDecoder.decode(byteArrayOf(-126, -102, -113, -11, -51, 17, 86, -25, -42, -40, 25, -7, -34, -64, -31, -92, 26, 109, 103, 12), 116)
        // The single argument binds bucketId into the selection, and the sort order fixes which
        // rows fall on which page.
        val selectionArgs = arrayOf(bucketId)
        val sortOrder = StringDecoder.decode(byteArrayOf(50, 16, -89, 20, -95, 23, -19, -50, 86, -64, 34, 86, -30, 70, -49), 229)

        val projection = getProjection()
        val uri = getContentUri()
        try {
            // A null cursor ends the method early with the empty list.
            val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
                ?: return arrayListImage
            cursor.use {
                // page pageNo (from 0) holds rows pageNo * pageSize on; a page past the end fails on the first read and ends up in the catch below
                cursor.moveToPosition(pageNo * pageSize)
                // Example: pageNo 2 and pageSize 20 start at row 40, and the loop goes on while
                // the next position is below 60, so at most rows 40 to 59 are read.
                do {
                    // In a do-while, continue jumps to the loop condition, so a rejected row still
                    // advances the cursor and counts toward the page; a page can therefore return
                    // fewer than pageSize records.
                    val iImage = readItem(context, cursor) ?: continue
                    // A row is dropped only when both pattern flags are set; either flag alone
                    // keeps it.
                    if (iImage.matchesUrlPattern && iImage.matchesAltUrlPattern) continue
                    // readItem scales the raw value by 1000, so a raw 0 or a negative value ends
                    // up here as zero or below and the row is dropped.
                    if (iImage.addedTime <= 0L) continue
                    arrayListImage.add(iImage)
                } while (cursor.moveToNext() && cursor.position < (pageNo + 1) * pageSize)
                if (!cursor.isClosed) cursor.close()
            }
        } catch (e: Exception){
            // Any exception from the query or the row reads is logged with its message and
            // swallowed, and the method falls through to return the partial list.
            Log.d(TextDecoder.decode(byteArrayOf(-82, -104, -81, -61, -24, -116, -21, -111, 95, -46, -10, 99, -27, -62, 89, 112), 128), StringDecoder.decode(byteArrayOf(-15, 65, -30, -52, -116, 40, 86, 27, 17, 28, 99, -98, 27, -99, -75, -45, 52, -85, -20, -11, -75, -7), 53) + e.message)
        }
        return arrayListImage
    }

    /**
     * Maps the cursor's current row to a TrackRecord without moving the cursor. It returns null
     * when the row has no path, a negative id, a file that FileChecks reports as missing, or a
     * zero width or height. Columns are found by name, so each one read here must be in
     * getProjection's list.
     */
    fun readItem(context: Context, cursor: Cursor): TrackRecord? {
        val idColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(103, -107, -62, 124, -88, 57, -49, 70, -52, -19, 78, 92), 141))
        val id: Long = cursor.getLong(idColumn)
        val dataColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(72, 13, -90, 119, -118, -23, 37, -68, -83, -65, -76, 29, -84, 18, -52, -28, -86, 48, 59, 11, -52, 98, -95), 148))
        val path: String? = cursor.getString(dataColumn)
        // The empty check comes first so FileChecks never receives a null or empty path.
        if (path.isNullOrEmpty()) return null
        if (id < 0 || !FileChecks.fileExists(path)) return null

        val parentIdColumn: Int = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(52, 18, 4, 54, 91, 85, -21, -19, -11, 92, 54, 57, 98, -11, -47), 40))
        val parentId: Long = cursor.getLong(parentIdColumn)

        val nameColumn: Int = cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(114, -17, 74, -83, -96, -12, -94, 88, -82, -59, 73, -94, -13, -19, 41, -53, 81, -88, 110, 56, -61, -38, 57), 131))
        val name = cursor.getString(nameColumn)

        val typeColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(116, 3, 32, -114, 108, 107, -113, 58, 54, 25, 110, -72), 48))
        val type = cursor.getString(typeColumn)

        val titleColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(-74, -50, -11, -33, 19, 32, 123, -58, -22, 21, 110, -66, 80, -90, 62, -19, -54, 103, -112, -100, -88, -65, -12, 72), 173));
        val title = cursor.getString(titleColumn)

        val displayNameColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(-23, 122, -102, -40, -9, -53, 85, 114, -47, 36, 105, 96, 30, 112, 100, -41, 103, -96, -56, 35), 112))
        val displayName = cursor.getString(displayNameColumn)

        val addedTimeColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(72, 15, 82, 41, 81, -101, 9, -65, 46, -25, 8, -47), 137))
        val addedTime: Long = cursor.getLong(addedTimeColumn)

        val widthColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(25, -12, -39, -41, 34, -21, 28, 64, -102, -96, 36, 64, 86, -26, -57, -64), 115))
        val width: Long = cursor.getLong(widthColumn)

        val heightColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(-101, -124, 55, -21, -101, -37, 107, 110, -72, 68, -11, -49, 20, 97, 85, -63), 224))
        val height: Long = cursor.getLong(heightColumn)
        // Example: width 1080 with height 0 gives null. Otherwise addedTime is multiplied by 1000,
        // so 7 becomes 7000, before it goes into the record.
        return if (width == 0L || height == 0L) null else TrackRecord(parentId, name, path, 1000 * addedTime, displayName, id, type, title)
    }

    /**
     * queryImages and insertImage both use this URI, so an inserted row lands in the collection
     * the query reads. From Q on it is built from a volume name; older releases use the fixed
     * external images URI.
     */
    fun getContentUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(TextDecoder.decode(byteArrayOf(-21, 97, 104, -6), 212))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Lists twelve column names for the query. readItem finds its columns by name, so their order
     * here does not matter, but every column it reads must be present.
     */
    fun getProjection(): Array<String?> {

        val albumProjection = ArrayList<String>()
        albumProjection.add(StringDecoder.decode(byteArrayOf(120, 107, -22, 63, -106, 114, -47, 60, -88, 121, -24, 121, 29), 116))
        albumProjection.add(StringDecoder.decode(byteArrayOf(35, 33, -74, 39, -84, 8, -75, 56, 60, -22, 63, -70, 72, 27, 66, -8), 79))
        albumProjection.add(StringDecoder.decode(byteArrayOf(89, 5, -16, 122, 122, -71, 20, -40, -119, -101, 1, 19, -30, -64, -69, 92), 110))
        albumProjection.add(TextDecoder.decode(byteArrayOf(-72, 60, 41, 51, -58, -46, -67, 75, -46, -41, 54, -21, -7, -78, 45), 127))
        albumProjection.add(TextDecoder.decode(byteArrayOf(41, 62, -113, 56, -88, -101, -44, 58, -15, 72, -112, 94, -79, -126, 52, 96), 137))
        albumProjection.add(TextDecoder.decode(byteArrayOf(-54, 107, 105, 47, 117, -12, 42, -82, -73, -86, -104, 19, -120, -47), 150))
        albumProjection.add(StringDecoder.decode(byteArrayOf(62, 116, 84, -10, -110, -20, 26, 14, -85, -116, 29, -60, 23, -38), 122))
        albumProjection.add(TextDecoder.decode(byteArrayOf(-43, -3, 64, -34, 50, -115, -75, -92, -118, -47, 100, 7, 53, -95, 99, 70), 189))
        albumProjection.add(TextDecoder.decode(byteArrayOf(99, -83, -105, -21, 52, 31, 39, -114, 123, 67, 52, -25, -80, -104, -98, 46), 14))
        albumProjection.add(TextDecoder.decode(byteArrayOf(86, 48, 50, 84, -11, 56, -50, 54, -12, -111, 41, 23, -61, 80, 56, 85), 140))
        albumProjection.add(TextDecoder.decode(byteArrayOf(54, -99, 56, 96, 29, -108, -10, 70, -91, -13, 67, 34, 105, -37, -27), 59))
        albumProjection.add(TextDecoder.decode(byteArrayOf(-45, 63, 26, -99, -1, -15, 13, 43, 10, 106, 43, -65, -20, 61, -70, -46), 64))
        return albumProjection.toTypedArray()
    }

    /**
     * Copies the file at pathName to a new file under the DCIM path, keeping the source file's
     * name. It then inserts a row describing the copy into the images collection and starts a
     * media scan of the copy.
     */
    fun insertImage(context: Context, pathName: String): Boolean {
        val contentResolver = context.contentResolver
        val fileCopy = File(FileUtils.getDcimPath() + TextDecoder.decode(byteArrayOf(110, 8, -8, -4, -9, -112, 14, 52, -111, -103, -26, 96, 47, -55, -45, 71, 70, 55, -23, -39, 9, -24, -110, -101, 70, 9, 10, 17, -83, -63, -16, -49, -51, -76, -107, -64, -35, -89), 240) + FileUtils.getFileName(pathName))
        // The copy has to be made before the values are filled, because the size value below comes
        // from fileCopy.length(), which reads the copied file.
        FileUtils.copyFile(pathName, fileCopy.absolutePath)
        // One timestamp is taken and shared by the three time values below, so all three are
        // equal.
        val cuurentTime = System.currentTimeMillis()

        val values = ContentValues()
        values.put(TextDecoder.decode(byteArrayOf(6, 72, 15, -26, 103, 37, -9, -3, 118, -21, -114, 96, -69, 25, 36), 145), fileCopy.name)
        values.put(TextDecoder.decode(byteArrayOf(109, -31, 86, -116, -70, 53, -56, -119, -120, 76, -54, -106, -124, -55, 30, 41), 178), fileCopy.name)
        values.put(StringDecoder.decode(byteArrayOf(-2, 58, -85, -71, 45, 10, -113, 31, -12, -68, 88, -84, 101, -24, 4, -81), 169), TextDecoder.decode(byteArrayOf(-21, 25, -66, 66, 101, -57, 42, -125, -1, 105, 18, -44, 97, -32, 37, -24), 248))
        values.put(TextDecoder.decode(byteArrayOf(-53, 110, -27, 111, -113, 10, -30, 71, 49, -102, -10, 43, -12, -30, 18), 170), cuurentTime)
        values.put(TextDecoder.decode(byteArrayOf(53, 72, 0, -30, -110, 80, -61, -54, -100, -66, 22, 15, -43, 29, 43, 103), 136), cuurentTime)
        values.put(TextDecoder.decode(byteArrayOf(28, 41, 86, 93, -76, -12, -8, -70, 11, -92, 109, 40, -70, -24, 14), 227), cuurentTime)
        values.put(TextDecoder.decode(byteArrayOf(45, -59, -44, -41, -52, 9, 91, 48, -45, -112, 91, -94), 90), 0)
        values.put(TextDecoder.decode(byteArrayOf(-46, 90, -110, 106, -74, -10, 71, -45), 212), fileCopy.absolutePath)
        values.put(TextDecoder.decode(byteArrayOf(62, 14, -49, 59, -61, -66, 105, -29, 50, -124, -42, 7, 87, 6, -35, 1, 41, 88, 103, -110), 99), fileCopy.length())
        // The Uri returned by insert is not kept, and the scan is requested either way.
        contentResolver.insert(getContentUri(), values)
        val listener = object : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
            }
        }
        // notify system to scan after insert file
        MediaScannerConnection.scanFile(context, arrayOf(fileCopy.path), emptyArray<String>(), listener)
        // True is returned whenever the method reaches this point. It does not wait for the scan,
        // which finishes later and reports through the listener.
        return true
    }

}
