package app.cache.dao

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The app's database as the ad trigger reads it: the key-value table ([KvLite]) through Rx reads. */
object AppDatabase {
    @JvmStatic
    val database: AppDatabase
        get() = this

    fun kvDao(): Kv = Kv

    object Kv {
        fun findByKey(key: String): Maybe<KvEntity> = KvLite.kvDao().find(key)

        fun putServerIndex(key: String, index: Int): Single<Int> =
            KvLite.kvDao().putIntAsync(key, index).toSingleDefault(index)

        fun getLastServerIndex(key: String, default: Int): Single<Int> = KvLite.kvDao().getIntAsync(key, default)
    }
}
