package app.lockscreen.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the system broadcasts the pop-up scenes react to (screen on and off, unlock, power, network) and hands
 * each to the registered listeners. [register] attaches it to the application context once.
 */
object ConnectivityMonitor : BroadcastReceiver() {

    interface Listener {
        fun onReceive(context: Context, intent: Intent)
    }

    @JvmField
    val listeners = CopyOnWriteArrayList<Listener>()

    /** Whether the last pop-up check may show again; the pop-up dialogs clear it when the user dismisses them. */
    @Volatile
    private var lastCheck = true
    private var registered = false

    @JvmStatic
    fun setLastCheck(value: Boolean) {
        lastCheck = value
    }

    @JvmStatic
    @Synchronized
    fun register(context: Context) {
        if (registered) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            @Suppress("DEPRECATION")
            addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        }
        context.applicationContext.registerReceiver(this, filter)
        registered = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        for (listener in listeners) {
            listener.onReceive(context, intent)
        }
    }
}
