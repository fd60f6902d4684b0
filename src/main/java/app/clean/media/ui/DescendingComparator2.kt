/*
 * Orders media items by sizeBytes, largest first, by comparing the second item's size with the
 * first's.
 */
package app.clean.media.ui

import app.model.MediaItem2
import java.util.Comparator

class DescendingComparator2<T> : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return o2.sizeBytes.compareTo(o1.sizeBytes)
    }
}
