/*
 * Wraps MMKV's default instance. Shared access goes through a lazily created singleton.
 */
package app.config2

import com.tencent.mmkv.MMKV

/**
 * key-value存储
 */
class KvStore {
    val prefs: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy(KvStoreFactory)
    }
}
