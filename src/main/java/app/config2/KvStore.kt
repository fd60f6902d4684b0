package app.config2

import com.tencent.mmkv.MMKV
import app.common.util.AppUtils

/**
 * key-value存储
 */
class KvStore {
    val prefs: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by AppUtils.lazyInit(KvStoreFactory)
    }
}
