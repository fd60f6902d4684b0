/*
 * Suspends the video view and closes the video fragment once playback reaches its end.
 */
package app.cleanup.media

import android.media.MediaPlayer

class PlaybackCompletionListener(private val fragment: VideoFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
