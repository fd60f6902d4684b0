/*
 * Sorts media items by durationMs in ascending order, ties comparing equal.
 */
package app.clean.media.ui

import app.model.MediaItem2

class MediaItemComparator : Comparator<MediaItem2> {
    override fun compare(a: MediaItem2, b: MediaItem2): Int {
        return compareValues(a.durationMs, b.durationMs)
    }
}
