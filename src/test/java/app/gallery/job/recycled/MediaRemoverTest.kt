package app.gallery.job.recycled

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import app.gallery.recycle.task.Task
import app.media.model.TrackRecord
import com.vellafen.gallery.bean.GalleryConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Moving a video into the recycle bin: the media store's delete decides what the caller is told. */
@RunWith(RobolectricTestRunner::class)
class MediaRemoverTest {

    /** The media store, whose delete fails. */
    class FailingMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int = throw IllegalStateException("disk busy")
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aVideoTheStoreFailsToDeleteIsNotReportedRemoved() {
        Robolectric.setupContentProvider(FailingMedia::class.java, "media")
        val context = RuntimeEnvironment.getApplication()
        val video = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        val told = mutableListOf<GalleryConstants.RemoveStatus>()

        MediaRemover(Task.ValueHolder(TrackRecord(5L, "clip", video.path, 0L, null, 64L)), context) { told.add(it) }.run()

        assertEquals(emptyList<GalleryConstants.RemoveStatus>(), told)
    }
}
