/*
 * Stops and suspends the fragment's video view, then closes the fragment, when the attached view
 * is clicked.
 */
package app.cleanup.media

import android.view.View

class StopPlaybackClickListener(private val fragment: VideoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment.binding) {
            videoView.stopPlayback()
            videoView.suspend()
        }

        fragment.dismiss()
    }
}
