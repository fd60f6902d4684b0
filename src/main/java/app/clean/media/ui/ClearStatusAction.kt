package app.clean.media.ui

import app.clean.data.model.MediaItem

object ClearStatusAction : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        // Intentionally does nothing with the item.
    }
}
