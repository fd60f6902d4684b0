package app.guide.storage

import com.tencent.mmkv.MMKV

/** The guides' key-value store (when a guide was last tapped). */
class GuideStorage private constructor() {
    val store: MMKV = MMKV.defaultMMKV()!!

    companion object {
        private val shared by lazy { GuideStorage() }

        @JvmStatic
        fun getInstance(): GuideStorage = shared
    }
}
