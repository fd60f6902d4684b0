package app.cleanup.media

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bin's video preview dialog outlives its page's recreation (rotation, process restore) with its video. */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    @Test
    fun theRecreatedPageRestoresTheDialogWithItsVideo() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        controller.get().supportFragmentManager.beginTransaction()
            .add(VideoFragment("/sdcard/DCIM/clip.mp4"), "video").commitNow()
        val state = Bundle()
        controller.saveInstanceState(state)

        val restored = Robolectric.buildActivity(FragmentActivity::class.java).create(state).get()
        val dialog = restored.supportFragmentManager.findFragmentByTag("video") as VideoFragment
        assertEquals("/sdcard/DCIM/clip.mp4", dialog.videoPath)
    }
}
