package app.debug.cache

import app.cache.dao.KvSpStore

/** The log of the debug cache's time stamps. */
@Suppress("ClassName")
internal object logger {
    private val log = AppProxy.Logger("TimestampMapper")

    fun instance(): AppProxy.Logger = log
}

/** Marks in the preferences that a debug cache's entry was written ([store]'s save). */
internal object FileEntry {
    val store = Marker()

    class Marker {
        fun save(key: String) {
            KvSpStore.putBoolean(key, true)
        }
    }
}
