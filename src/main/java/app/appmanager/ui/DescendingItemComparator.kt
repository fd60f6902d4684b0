package app.appmanager.ui

import app.model.media.FileEntry
import common.util.sort.SortUtils

class DescendingItemComparator : Comparator<FileEntry> {
    override fun compare(firstItem: FileEntry, secondItem: FileEntry): Int {
        return SortUtils.compare(secondItem.fileSize, firstItem.fileSize)
    }
}
