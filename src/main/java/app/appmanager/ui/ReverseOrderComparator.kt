/*
 * Orders file entries by fileSize from largest to smallest, because b is compared against a.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import kotlin.comparisons.compareValues

class ReverseOrderComparator<T> : Comparator<FileEntry> {
	override fun compare(a: FileEntry, b: FileEntry): Int = compareValues(b.fileSize, a.fileSize)
}
