/*
 * Key-value persistence base. Subclasses supply blocking insert, update, delete and findByKey, and
 * the open methods build upsert, JSON, string, int and long accessors on top of them. Every write
 * goes through save, which stamps timestamps and then picks update or insert by looking up the key
 * first. The Rx variants wrap these blocking calls and run them on the io scheduler, so callers
 * get results off the calling thread.
 */
package app.cache.dao

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class KvDao {

    /**
     * Zero timestamps become now, and an existing row keeps its createdAt. For example, a key
     * created at 1000 and re-saved at 5000 ends with createdAt 1000 and updatedAt 5000.
     */
    open fun save(kvEntity: KvEntity): KvEntity {
        val timestamp = System.currentTimeMillis()
        if (kvEntity.createdAt == 0L) {
            kvEntity.createdAt = timestamp
        }
        if (kvEntity.updatedAt == 0L) {
            kvEntity.updatedAt = timestamp
        }
        val existing = findByKey(kvEntity.key)
        if (existing != null) {
            kvEntity.createdAt = existing.createdAt
            update(kvEntity)
        } else {
            insert(kvEntity)
        }
        return kvEntity
    }

    abstract fun insert(entity: KvEntity)

    abstract fun update(entity: KvEntity?)

    abstract fun delete(entity: KvEntity?): Int

    abstract  fun findByKey(key: String?): KvEntity?

    /** The entry under [key], read on a worker thread; empty when there is none. */
    open fun find(key: String): Maybe<KvEntity> =
        Maybe.fromCallable<KvEntity> { findByKey(key) }.subscribeOn(Schedulers.io())

    /**
     * Same result as find; it delegates without extra work.
     */
    open fun getEntityAsync(key: String): Maybe<KvEntity> = find(key)

    /** Stores [value] as JSON text under [key]. */
    open fun put(key: String, value: Any): Completable =
        Completable.fromAction { putString(key, Gson().toJson(value)) }.subscribeOn(Schedulers.io())

    /**
     * The new entity carries only text, so int1 and int2 are left at zero in what is passed to
     * save.
     */
    open fun putString(key: String, value: String?) {
        save(KvEntity(key, text = value))
    }

    /**
     * Blocking read; null when the key is absent or its text is null.
     */
    open fun getString(key: String): String? = findByKey(key)?.text

    /** Ints are kept in int1, longs in int2. */
    open fun getIntAsync(key: String, default: Int): Single<Int> =
        find(key).map { it.int1 }.defaultIfEmpty(default)

    /**
     * Sets only int1, so the saved entity has null text and int2 at zero.
     */
    open fun putIntAsync(key: String, value: Int): Completable =
        Completable.fromAction { save(KvEntity(key, int1 = value)) }.subscribeOn(Schedulers.io())

    /**
     * Longs come from int2; emits default when no row exists.
     */
    open fun getLongAsync(key: String, default: Long): Single<Long> =
        find(key).map { it.int2 }.defaultIfEmpty(default)

    open fun putLongAsync(key: String, value: Long): Completable =
        Completable.fromAction { save(KvEntity(key, int2 = value)) }.subscribeOn(Schedulers.io())
}
