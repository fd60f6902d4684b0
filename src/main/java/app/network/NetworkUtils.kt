package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.debug.cache.AppProxy

/** The app's view of the network, through the application's ConnectivityManager. */
object NetworkUtils {

    @JvmStatic
    fun getConnectivityManager(): ConnectivityManager =
        AppProxy.context()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when a network is connected (and, from Android 6, says it reaches the internet). */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = runCatching {
        val cm = getConnectivityManager()
        if (Build.VERSION.SDK_INT >= 23) {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.isConnected == true
        }
    }.getOrDefault(false)
}
