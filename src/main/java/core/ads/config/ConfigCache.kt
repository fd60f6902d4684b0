package core.ads.config

import app.io.filter.Logger2

/** The ad SDK's config as last received; null until one has arrived. */
class ConfigCache private constructor() {
    @Volatile
    var cachedConfig: String? = null

    /** Logs the config held (the debug dump SdkConfigUpdateWork asks for). */
    fun load() {
        Logger2.getLogger("ConfigCache").d("cached config: $cachedConfig")
    }

    companion object {
        private val instance = ConfigCache()

        @JvmStatic
        fun getInstance(): ConfigCache = instance
    }
}
