package app.cache.settings

import app.cache.settings.repo.ObjectStore
import app.cache.settings.repo.impl.GsonObjectStore
import app.embed.codec.Base64Decrypt
import common.util.AppUtils

class SettingsHolder {
    @JvmField
    val instance: Lazy<ObjectStore> = AppUtils.createLazy { GsonObjectStore() }

    companion object {
        private val TAG = Base64Decrypt.decrypt(byteArrayOf(), 81)
    }
}
