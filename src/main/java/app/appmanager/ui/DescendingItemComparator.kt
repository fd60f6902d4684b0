/*
 * Orders FileEntry items by fileSize, largest first, by swapping the operands passed to
 * compareValues.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import kotlin.comparisons.compareValues

class DescendingItemComparator : Comparator<FileEntry> {
    override fun compare(firstItem: FileEntry, secondItem: FileEntry): Int {
        return compareValues(secondItem.fileSize, firstItem.fileSize)
    }
}
