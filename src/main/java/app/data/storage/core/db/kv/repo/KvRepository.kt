package app.data.storage.core.db.kv.repo

import app.cache.dao.KvLite
import io.reactivex.rxjava3.core.Single

/**
 * The key-value store (KvLite) as the screens' view models read it: a query emits the text stored under the key,
 * or "" when the key holds nothing.
 */
class KvRepository private constructor() {

    fun queryKv(key: String): Single<String> = KvLite.async.getKvRaw(key).map { it.text ?: "" }.defaultIfEmpty("")

    companion object {
        private val instance = KvRepository()

        @JvmStatic
        fun activity(): KvRepository = instance
    }
}
