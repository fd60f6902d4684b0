package app.appmanager.ui

import app.model.media.FileEntry
import common.util.collection.compare.CollectionUtils

class ReverseOrderComparator<T> : Comparator<FileEntry> {
	override fun compare(a: FileEntry, b: FileEntry): Int = CollectionUtils.compareValues(b.fileSize, a.fileSize)
}
