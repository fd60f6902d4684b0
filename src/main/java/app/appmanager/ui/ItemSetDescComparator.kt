/*
 * Orders entries by timestamp, newest first, by swapping the arguments to compareValues.
 */
package app.appmanager.ui

import app.model.media.FileEntry

class ItemSetDescComparator() : Comparator<FileEntry> {
    override fun compare(o1: FileEntry, o2: FileEntry): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
