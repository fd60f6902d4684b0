/*
 * Orders FileEntry items by fileSize, smallest first; compareValues puts a null size before any
 * value.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import kotlin.comparisons.compareValues

class AscendingItemComparator() : Comparator<FileEntry> {
    override fun compare(firstItem: FileEntry, secondItem: FileEntry): Int {
        return compareValues(firstItem.fileSize, secondItem.fileSize)
    }
}
