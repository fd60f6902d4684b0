package app.core.lib.base.storage.kv.api

import app.cache.dao.KvLite
import io.reactivex.rxjava3.core.Completable

/** The app's key-value stores; the default one is the kvlite table (KvLite). */
object KeyValueStores {

    class Store {
        /** Stores [text] as it is under [key]. */
        fun put(key: String, text: String): Completable =
            Completable.fromAction { KvLite.kvDao().putString(key, text) }

        fun get(key: String): String? = KvLite.kvDao().getString(key)
    }

    private val default = Store()

    @JvmStatic
    fun getDefault(): Store = default
}
