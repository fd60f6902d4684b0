/*
 * Orders entries by timestamp, oldest first; compareValues places a null before any value.
 */
package app.appmanager.ui

import app.model.media.FileEntry

class AppSetAscComparator() : Comparator<FileEntry> {
    override fun compare(o1: FileEntry, o2: FileEntry): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
