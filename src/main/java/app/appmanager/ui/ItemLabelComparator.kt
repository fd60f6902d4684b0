/*
 * Orders file entries by ascending fileSize through compareValues, so entries of equal size
 * compare as zero.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import kotlin.comparisons.compareValues

class ItemLabelComparator<T> : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int {
        return compareValues(first.fileSize, second.fileSize)
    }
}
