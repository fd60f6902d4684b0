package com.vellafen.sceneslib.manager.network

/** The connection's state as the network receiver reads it from the system's NetworkInfo and supplicant errors. */
enum class NetworkState { CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING, ERROR_AUTHENTICATING, UNKNOWN }
