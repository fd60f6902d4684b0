package com.tz.gg.appproxy

/** State of the ad SDK's config load, as SdkConfigUpdateWork polls it. */
enum class AppCfgState {
    PENDING, SUCCESS, FAILURE;

    val isSuccess: Boolean get() = this == SUCCESS
    val isFailure: Boolean get() = this == FAILURE
}
