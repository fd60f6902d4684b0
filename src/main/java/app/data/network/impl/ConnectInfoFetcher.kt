/*
 * Builds a ConnectInfo snapshot of the current connection in two stages. First, availability, a
 * transport check and the telephony network type are reduced to an integer code. Then one when on
 * that code picks the NetworkType and the info label. Only the code 6 branch reads WifiInfo and
 * fills the IP address, link speed, MAC address and signal level; every other branch leaves them
 * null and the signal at 0. Errors while querying connectivity or the Wi-Fi manager are printed
 * and treated as not Wi-Fi, or as absent Wi-Fi details, instead of being thrown.
 */
package app.data.network.impl

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import app.context.getContext
import app.embed.builder.BuilderDecoder
import app.embed.codec.StringDecoder
import app.embed.text.TextDecoder
import app.shell.util.MacAddress
import app.network.NetworkUtils
import app.network.WifiUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo

class ConnectInfoFetcher {
    fun fetch(): ConnectInfo {
        var info: String? = null
        val type: ConnectInfo.NetworkType
        var wifiIpAddress: String? = null
        var wifiLinkSpeed: String? = null
        var wifiMacAddress: String? = null
        var wifiSignal = 0
        // Code passed from detection to the mapping below: 1 means no network, 6 Wi-Fi, 2 to 5 the
        // mobile generations, and 7 anything else, which ends up as UNKNOWN.
        val network: Int
        if (!NetworkUtils.isNetworkAvailable()) {
            network = 1
        } else {
            var isWifiConnected: Boolean
            try {
                val connectivityManager = NetworkUtils.getConnectivityManager()
                // On API 29 and newer, the capabilities of the active network are checked; older
                // releases use NetworkInfo, which must also report itself connected.
                isWifiConnected = if (Build.VERSION.SDK_INT >= 29) {
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    capabilities != null && capabilities.hasTransport(1)
                } else {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isConnected && networkInfo.type == 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isWifiConnected = false
            }
            if (isWifiConnected) {
                network = 6
            } else {
                val context = getContext()
                // This lookup is outside the try above, and the result is cast without a null
                // check, so a missing or different service throws from fetch.
                val telephonyManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 74)) as TelephonyManager
                val networkType = telephonyManager.networkType
                // Example: networkType 13 gives code 4 and so MOBILE_4G, 20 gives 5 and MOBILE_5G,
                // and an unlisted value such as 0 gives 7 and so UNKNOWN.
                network = if (networkType != 20) {
                    when (networkType) {
                        1, 2, 4, 7, 11 -> 2
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3
                        13 -> 4
                        else -> 7
                    }
                } else {
                    5
                }
            }
        }
        when (network) {
            1 -> {
                info = StringDecoder.decode(byteArrayOf(), 62)
                type = ConnectInfo.NetworkType.NOT_CONNECTED
            }
            2 -> {
                info = TextDecoder.decode(byteArrayOf(), 149)
                type = ConnectInfo.NetworkType.MOBILE_2G
            }
            3 -> {
                info = TextDecoder.decode(byteArrayOf(), 3)
                type = ConnectInfo.NetworkType.MOBILE_3G
            }
            4 -> {
                info = TextDecoder.decode(byteArrayOf(), 158)
                type = ConnectInfo.NetworkType.MOBILE_4G
            }
            5 -> {
                info = StringDecoder.decode(byteArrayOf(), 33)
                type = ConnectInfo.NetworkType.MOBILE_5G
            }
            6 -> {
                // If the Wi-Fi manager call fails, type is still WIFI, but every Wi-Fi field stays
                // null and the signal stays 0.
                val wifiInfo: WifiInfo? = try {
                    WifiUtils.getWifiManager().connectionInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (wifiInfo != null) {
                    var ssid = wifiInfo.ssid ?: ""
                    // The system reports SSIDs wrapped in double quotes
                    if (ssid.length > 0 && ssid[0] == '"') {
                        // Quotes are stripped only when both the first and the last character are
                        // quotes, so a quote at one end alone is kept.
                        if (ssid.length > 0 && ssid[ssid.lastIndex] == '"') {
                            ssid = ssid.substring(1, ssid.length - 1)
                        }
                    }
                    info = ssid
                    // One fixed SSID value is swapped for another fixed label before it is
                    // returned.
                    if (info == StringDecoder.decode(byteArrayOf(), 25)) {
                        info = StringDecoder.decode(byteArrayOf(), 210)
                    }
                    // Maps RSSI onto five buckets, from 0 to 4.
                    wifiSignal = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                    // The IPv4 address is packed with the first octet in the lowest byte
                    val ip = wifiInfo.ipAddress
                    // Example: bytes 192, 168, 1, 10 from lowest to highest give the octets in
                    // that same order, joined by the three separator strings.
                    wifiIpAddress = (ip and 0xff).toString() +
                            TextDecoder.decode(byteArrayOf(), 71) +
                            (ip shr 8 and 0xff) +
                            TextDecoder.decode(byteArrayOf(), 39) +
                            (ip shr 16 and 0xff) +
                            StringDecoder.decode(byteArrayOf(), 81) +
                            (ip shr 24 and 0xff)
                    val sb = StringBuilder()
                    sb.append(wifiInfo.linkSpeed)
                    // The link speed number goes into the builder first, and the text that
                    // decodeInto returns for that builder becomes the link speed.
                    wifiLinkSpeed = BuilderDecoder.decodeInto(byteArrayOf(), 111, sb)
                    val savedMac = MacAddress.getMacAddress()
                    // A MAC from MacAddress wins; the value from WifiInfo is used only when that
                    // call returns null.
                    val macAddress: String = savedMac ?: wifiInfo.macAddress
                    wifiMacAddress = macAddress
                }
                type = ConnectInfo.NetworkType.WIFI
            }
            else -> {
                info = StringDecoder.decode(byteArrayOf(), 249)
                type = ConnectInfo.NetworkType.UNKNOWN
            }
        }
        return ConnectInfo(type, info, wifiIpAddress, wifiLinkSpeed, wifiMacAddress, wifiSignal)
    }
}
