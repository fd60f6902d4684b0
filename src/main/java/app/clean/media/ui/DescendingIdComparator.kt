package app.clean.media.ui

import app.clean.data.model.MediaItem

// Orders items by id, highest first.
class DescendingIdComparator<T : Any> : Comparator<MediaItem> {
    override fun compare(item1: MediaItem, item2: MediaItem): Int {
        return compareValues(item2.id, item1.id)
    }
}
