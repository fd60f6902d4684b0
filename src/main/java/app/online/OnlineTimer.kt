/*
 * Loads the total online time from key-value storage on first use and keeps it in a public field.
 */
package app.online

import app.cache.dao.KvSpStore
import app.embed.codec.Base64Decrypt
import textutil.bytecipher.ByteStringDecoder

/**
 * 在线时间
 */
object OnlineTimer {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 234)
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 166)
    }

    /**
     * 在线总时间，为0时从存储中读取
     */
    @JvmField
    var cachedTime = 0L

    fun getOnlineTime(): Long {
        // A stored 0 counts as not loaded, so storage is read again on each call until the value
        // is nonzero.
        if (cachedTime == 0L) {
            cachedTime = KvSpStore.instance.getLong(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 25), 0L)
        }
        return cachedTime
    }

}
