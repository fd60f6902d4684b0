package app.clean.scenes

import app.junk.clean.DocumentCleaner
import app.model.MediaItem2

class CleanListCallback : DocumentCleaner.ResultCallback {
    override fun onResult(totalSize: Long, items: List<MediaItem2>) {
        // The result is not used here.
    }
}
