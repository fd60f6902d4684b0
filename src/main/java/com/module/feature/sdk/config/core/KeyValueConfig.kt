package com.module.feature.sdk.config.core

import java.util.concurrent.ConcurrentHashMap

/**
 * Settings of the outside SDKs (their app ids and keys), filled at start-up by SdkConfigAppCallback.initSdks.
 */
class KeyValueConfig private constructor() {

    private val values = ConcurrentHashMap<String, String>()

    fun put(key: String, value: String): KeyValueConfig {
        values[key] = value
        return this
    }

    fun get(key: String): String? = values[key]

    companion object {
        private val instance = KeyValueConfig()

        @JvmStatic
        fun getInstance(): KeyValueConfig = instance
    }
}
