/*
 * Holds one lazily created settings store wrapping the default MMKV instance, and getInstance and
 * the instanceValue getter both return that same object.
 */
package app.settings2

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /** The store's key-value file. */
    val kv: MMKV get() = mmkv

    companion object {
        @get:JvmName("instanceValue")
        val instance: SettingsStore by lazy { SettingsStore() }

        @JvmStatic
        fun getInstance(): SettingsStore = instance

    }
}
