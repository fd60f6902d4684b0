package app.cache.dao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Ints kept by key in the app's key-value store ([KvLite]), read as flows. */
class KeyValueStore private constructor() {

    fun get(key: String, default: Int): Flow<Int> = flow { emit(KvLite.kvDao().findByKey(key)?.int1 ?: default) }

    fun update(key: String, value: Int) {
        KvLite.kvDao().putIntAsync(key, value).subscribe({}, {})
    }

    companion object {
        private val shared by lazy { KeyValueStore() }

        @JvmStatic
        fun getInstance(): KeyValueStore = shared
    }
}
