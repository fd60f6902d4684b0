/*
 * Sorts MediaItem2 values by durationMs, longest first, by passing the two arguments to
 * compareValues in swapped order.
 */
package app.clean.media.ui

import app.model.MediaItem2
import java.util.Comparator

class DescendingItemComparator<T> : Comparator<MediaItem2> {
    override fun compare(o1: MediaItem2, o2: MediaItem2): Int {
        return compareValues(o2.durationMs, o1.durationMs)
    }

}
