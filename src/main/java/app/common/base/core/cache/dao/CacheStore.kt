package app.common.base.core.cache.dao

import app.cache.dao.KvLite
import io.reactivex.rxjava3.core.Single

/** The key-value records (the kvlite table) as the web download service reads them: a download's id by its key. */
object CacheStore {
    val instance: CacheStore get() = this

    fun buildKey(prefix: String, name: String): String = prefix + name

    fun recordDao(): CacheStore = this

    /** The text stored under [key], "" when there is none; read on a worker thread. */
    fun findByKey(key: String): Single<String> = KvLite.kvDao().find(key).map { it.text ?: "" }.defaultIfEmpty("")
}
