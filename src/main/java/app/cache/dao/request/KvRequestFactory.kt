package app.cache.dao.request

import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Builds the key-value store's write requests: [create] stores a time (or count) under a key. */
class KvRequestFactory private constructor() {

    fun create(key: String, value: Long): Single<KvEntity> =
        Single.fromCallable { KvLite.kvDao().save(KvEntity(key, int2 = value)) }.subscribeOn(Schedulers.io())

    companion object {
        val instance: KvRequestFactory by lazy { KvRequestFactory() }
    }
}
