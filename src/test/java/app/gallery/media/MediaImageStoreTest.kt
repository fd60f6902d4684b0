package app.gallery.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A bucket's images are read a page at a time. */
@RunWith(RobolectricTestRunner::class)
class MediaImageStoreTest {

    /** The media store with three images (ids 1 to 3) in one bucket. */
    class ThreeImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            Rows(File(context!!.filesDir, "a.jpg").apply { writeBytes(ByteArray(8)) }.path)
                .apply { for (id in 1..3) addRow(arrayOf(id)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * The store's column names are hidden strings here, so each name reads the row's one value, its id;
     * readItem's first text is the path, and the others stay null, so no name pattern drops the row.
     */
    class Rows(val path: String) : MatrixCursor(arrayOf("id")) {
        private var read = -1
        override fun getColumnIndex(columnName: String?) = 0
        override fun getString(column: Int): String? = if (read != position) path.also { read = position } else null
    }

    @Test
    fun theSecondPageOfTwoHoldsTheThirdImageAlone() {
        Robolectric.setupContentProvider(ThreeImages::class.java, "media")

        val page = MediaImageStore().queryImages(RuntimeEnvironment.getApplication(), "1", 1, 2)

        assertEquals(listOf(3L), page.map { it.addedTime })
    }
}
