/*
 * Starts playback on the given VideoView as soon as its media player is prepared.
 */
package app.cleanup.media

import android.media.MediaPlayer
import android.widget.VideoView

class VideoStartListener(
    private val videoView: VideoView
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        videoView.start()
    }
}
