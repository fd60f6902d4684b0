package com.base.common.lib.cache.dao

import app.cache.dao.KvLite

/** Counters kept in the app's key-value store (KvLite): the count and when it was last written. */
object KvDao {

    class Counter(val count: Int, val updatedAt: Long)

    fun get(key: String): Counter? = KvLite.kvDao().findByKey(key)?.let { Counter(it.int1, it.updatedAt) }

    fun put(key: String, count: Int) {
        KvLite.putInt(key, count)
    }
}
