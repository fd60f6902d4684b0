package app.storage

import com.tencent.mmkv.MMKV

/**
 * Application‑wide key/value store backed by MMKV.
 *
 * Features:
 * • Single global instance (MMKV.defaultMMKV()).
 */
class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()

    /** The content pages' stored font level (1 large, 2 extra large, 3 largest; 0 when none is set). */
    fun getStoredInt(): Int = kv.decodeInt("font_level", 0)



    companion object {
        private val lazyInstance = lazy { MmkvStore() }

        val instance: MmkvStore
            get() = lazyInstance.value

        @JvmName("store")
        fun getInstance(): MmkvStore = instance
    }



}
