/*
 * Orders file entries by ascending timestamp through compareValues, so entries with equal
 * timestamps compare as zero.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import kotlin.comparisons.compareValues

class ItemNameComparator<T> : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int {
        return compareValues(first.timestamp, second.timestamp)
    }
}
