/*
 * Stores one integer in the default MMKV store, and a single lazily created instance is shared
 * through getInstance.
 */
package app.storage.cache

import app.util.crypto.text.codec.StringCodec
import com.tencent.mmkv.MMKV
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class CacheStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Reads the value under the key that o0Ooo00.oo00ooO0 returns, falling back to 0 when nothing
     * is stored.
     */
    val int: Int get() = kv.decodeInt(o0Ooo00.oo00ooO0(byteArrayOf(), 108), 0)

    fun putInt(value: Int) {
        kv.encode(StringCodec.decode(byteArrayOf(), 138), value)
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { CacheStore() }

        fun getInstance(): CacheStore {
            return instance
        }
    }
}
