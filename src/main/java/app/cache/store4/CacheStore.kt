package app.cache.store4

import com.tencent.mmkv.MMKV
import common.util.AppUtils

/**
 * KV 缓存仓库，持有默认的 MMKV 实例。
 */
class CacheStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        /** 懒加载单例 */
        private val instance: Lazy<CacheStore> = AppUtils.createLazy {
            CacheStore()
        }

        @JvmStatic
        fun getInstance(): CacheStore {
            return instance.value
        }
    }
}
