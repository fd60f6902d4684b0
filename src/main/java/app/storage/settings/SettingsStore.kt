/*
 * Lazily creates one shared SettingsStore on the first getInstance call; its mmkv is
 * MMKV.defaultMMKV().
 */
package app.storage.settings

import com.tencent.mmkv.MMKV

class SettingsStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceHolder = lazy { SettingsStore() }
        fun getInstance(): SettingsStore {
            return instanceHolder.value
        }
    }
}
