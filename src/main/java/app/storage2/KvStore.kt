package app.storage2

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { KvStore() }
        fun getInstance() = instance
    }
}
