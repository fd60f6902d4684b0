package app.online.start

import android.content.Context
import android.net.ConnectivityManager
import app.base.ui.AppComponentHolder

/** Whether the device has a connected network now. */
object NetworkProbe {
    @Suppress("DEPRECATION")
    fun isNetworkOnline(): Boolean {
        val manager = AppComponentHolder.baseAppComponent.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
