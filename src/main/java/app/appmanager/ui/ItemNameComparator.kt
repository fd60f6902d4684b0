package app.appmanager.ui

import app.cleanup.core.main.model.FileEntry
import ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00

class ItemNameComparator<T> : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int {
        return o0Ooo00.ooOOO00(first.timestamp, second.timestamp)
    }
}
