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



    companion object {
        private val lazyInstance = lazy { MmkvStore() }

        val instance: MmkvStore
            get() = lazyInstance.value

        @JvmName("store")
        fun getInstance(): MmkvStore = instance
    }



}
