/*
 * Exposes the stored online time as an observable value, read once from key-value storage with 0
 * as default.
 */
package app.online

import app.cache.dao.KvSpStore
import app.embed.codec.Base64Decrypt
import TextUtil.observable.ObservableValue

/**
 * 在线时间缓存
 */
object OnlineTimeCache {

    /**
     * 缓存
     */
    @JvmField
    val cache = ObservableValue<Long>(KvSpStore.instance.getLong(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105), 0L))

    @JvmStatic
    fun getOnlineTime(): Long {
        // A null value reads as 0.
        return cache.get() ?: 0L
    }

}
