package app.network

import android.content.Context
import android.net.wifi.WifiManager
import app.debug.cache.AppProxy

/** The application's WifiManager and the dotted form of the addresses it reports. */
object WifiUtils {

    @JvmStatic
    fun getWifiManager(): WifiManager =
        AppProxy.context()!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** WifiManager's int addresses hold the first octet in the lowest byte. */
    @JvmStatic
    fun intToIp(ip: Int): String =
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
}
