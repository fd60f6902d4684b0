package app.store

import app.cache.dao.KvLite

/** Writes into the app's key-value store (the kvlite table); call it off the main thread. */
object KeyValueStore {
    fun put(key: String, value: String) {
        KvLite.kvDao().putString(key, value)
    }
}
