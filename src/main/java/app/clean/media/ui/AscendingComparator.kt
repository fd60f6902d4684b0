/*
 * Orders media items by sizeBytes, smallest first, for sorting calls such as sortedWith.
 */
package app.clean.media.ui

import app.model.MediaItem2
import java.util.Comparator

class AscendingComparator<T> : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return o1.sizeBytes.compareTo(o2.sizeBytes)
    }
}
