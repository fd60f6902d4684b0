/*
 * Singleton wrapping MMKV's default instance, created on the first getInstance call.
 */
package app.cache.store4

import com.tencent.mmkv.MMKV

/**
 * KV 缓存仓库，持有默认的 MMKV 实例。
 */
class CacheStore private constructor() {
    /**
     * MMKV must be initialised before the first getInstance call, because this runs in the
     * constructor.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        /** 懒加载单例 */
        private val instance: Lazy<CacheStore> = lazy {
            CacheStore()
        }

        @JvmStatic
        fun getInstance(): CacheStore {
            return instance.value
        }
    }
}
