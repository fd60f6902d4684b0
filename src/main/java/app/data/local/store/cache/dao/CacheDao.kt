package app.data.local.store.cache.dao

import app.cache.dao.KeyValueStore
import kotlinx.coroutines.flow.Flow

/** The stored counts by key, as the present-dialog quota reads and lowers them ([KeyValueStore]). */
class CacheDao private constructor() {

    inner class Dao {
        /** The count under [key], [default] when none is stored. */
        fun save(key: String, default: Int): Flow<Int> = KeyValueStore.getInstance().get(key, default)

        /** Stores [value] as the count under [key]. */
        fun decrement(key: String, value: Int) = KeyValueStore.getInstance().update(key, value)
    }

    private val dao = Dao()

    fun dao(): Dao = dao

    companion object {
        @JvmStatic
        val instance: CacheDao by lazy { CacheDao() }
    }
}
