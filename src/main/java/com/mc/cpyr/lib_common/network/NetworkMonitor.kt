package com.mc.cpyr.lib_common.network

import app.network.NetworkUtils

/** Whether the device has a usable network now. */
object NetworkMonitor {
    val isAvailable: Boolean
        get() = NetworkUtils.isNetworkAvailable()
}
