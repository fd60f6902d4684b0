/*
 * Shows a dialog that plays one video file, whose path is kept in the fragment arguments.
 * createView attaches prepared, error, click and completion listeners to the VideoView. Playback
 * pauses in onPause and is stopped and suspended when the view is destroyed.
 */
package app.cleanup.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.base.ui.ResourceConfig
import app.cleanup.databinding.VideoBinding

class VideoFragment() : BaseDialogFragment() {
    companion object {
        private const val KEY_VIDEO_PATH = "video_path"
    }

    /**
     * Storing the path in arguments lets it survive recreation through the no-argument
     * constructor.
     */
    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString(KEY_VIDEO_PATH, videoPath) }
    }

    /**
     * Throws if the fragment was created without a path argument.
     */
    val videoPath: String
        get() = requireArguments().getString(KEY_VIDEO_PATH)!!

    lateinit var binding: VideoBinding
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VideoBinding.inflate(inflater, container, false)

        binding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoStartListener(this))
            setOnErrorListener(VideoErrorListener(this@VideoFragment))
            setOnClickListener(StopPlaybackClickListener(this@VideoFragment))
            setOnCompletionListener(PlaybackCompletionListener(this@VideoFragment))
        }

        return binding
    }

    override val fullHeight: Int
        get() = ResourceConfig.fullHeight()

    override val previewHeight: Int
        get() = ResourceConfig.previewHeight()

    /**
     * Stopping and suspending here releases the player once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped when nothing is playing.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }



}
