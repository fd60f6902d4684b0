package app.cache.store

import com.tencent.mmkv.MMKV

/** The page version of each tab type (the tabs lock their page unless it is one they serve); 0 when none is set. */
class PageStore {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun getVersion(type: Int): Int = mmkv.decodeInt(KEY_PREFIX + type, 0)

    companion object {
        private const val KEY_PREFIX = "page_version_"
        private val store by lazy { PageStore() }

        @JvmStatic
        fun instance(): PageStore = store
    }
}
