/*
 * Reads and writes one long value in MMKV's default instance and returns 0 when nothing is stored
 * yet.
 */
package app.delegate

import app.text.codec.StringCodec
import com.tencent.mmkv.MMKV
import text.cipher.StringCipher

internal class KeyValueStore {
    /**
     * The !! makes construction throw if defaultMMKV() returns null.
     */
    val store: MMKV = MMKV.defaultMMKV()!!

    fun getStoredLong(): Long = store.decodeLong(StringCipher.decode(byteArrayOf(), 222), 0.toLong())

    fun setStoredLong(value: Long) {
        store.encode(StringCodec.decode(byteArrayOf(), 96), value)
    }

    companion object {
        /**
         * Builds one shared instance on first access.
         */
        val storeLazy: Lazy<KeyValueStore> = lazy { KeyValueStore() }
    }
}
