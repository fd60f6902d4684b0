/*
 * Gives each holder its own lazily built GsonObjectStore, created on first access to
 * instance.value and then reused.
 */
package app.cache.settings

import app.cache.settings.repo.ObjectStore
import app.cache.settings.repo.impl.GsonObjectStore
import app.embed.codec.Base64Decrypt

class SettingsHolder {
    @JvmField
    val instance: Lazy<ObjectStore> = lazy { GsonObjectStore() }

    companion object {
        private val TAG = Base64Decrypt.decrypt(byteArrayOf(), 81)
    }
}
