package app.clean.media.ui

import app.model.MediaItem2 as MediaItem

object ClearStatusAction : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        // Intentionally does nothing with the item.
    }
}
