/*
 * Dismisses the owning video dialog on any playback error, then returns false so the error counts
 * as not handled.
 */
package app.cleanup.media

import android.media.MediaPlayer

class VideoErrorListener(
    private val videoFragment: VideoFragment
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        videoFragment.dismiss()
        return false
    }
}
