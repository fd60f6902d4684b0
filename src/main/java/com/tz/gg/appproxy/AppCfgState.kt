package com.tz.gg.appproxy

import app.debug.config.ConfigSource

/**
 * State of a config load: the ad SDK's (as SdkConfigUpdateWork polls it) or one of the debug cache's config keys
 * (ConfigStates, made from the [source] it loads from); pending until the load succeeds or fails.
 */
class AppCfgState private constructor(val source: ConfigSource?, private val status: Int) {

    constructor(source: ConfigSource) : this(source, STATUS_PENDING)

    val isSuccess: Boolean get() = status == STATUS_SUCCESS
    val isFailure: Boolean get() = status == STATUS_FAILURE

    companion object {
        private const val STATUS_PENDING = 0
        private const val STATUS_SUCCESS = 1
        private const val STATUS_FAILURE = 2

        @JvmField
        val PENDING = AppCfgState(null, STATUS_PENDING)

        @JvmField
        val SUCCESS = AppCfgState(null, STATUS_SUCCESS)

        @JvmField
        val FAILURE = AppCfgState(null, STATUS_FAILURE)
    }
}
