package com.vellafen.sceneslib.manager.network

/**
 * The current connection as the network test shows it: the type, the network's name (info or ssid), addresses,
 * link speed and signal level.
 */
data class ConnectInfo(
    val type: NetworkType = NetworkType.WIFI,
    val info: String? = null,
    val ip: String? = null,
    val linkSpeed: String? = null,
    val macAddress: String? = null,
    val signalStrength: Int = 0,
    val ssid: String? = null,
    val bssid: String? = null,
    val frequency: String? = null,
    val netmask: String? = null,
    val gateway: String? = null,
    val wifiType: String? = null
) {
    enum class NetworkType { NOT_CONNECTED, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI, UNKNOWN }

    /** The name to show: the Wi-Fi ssid, else the description. */
    val name: String?
        get() = ssid ?: info
}
