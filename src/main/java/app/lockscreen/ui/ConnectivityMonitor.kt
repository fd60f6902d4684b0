package app.lockscreen.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the system broadcasts the pop-up scenes react to (screen on and off, unlock, power, network) and hands
 * each to the registered listeners.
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

    @JvmStatic
    fun setLastCheck(value: Boolean) {
        lastCheck = value
    }

    override fun onReceive(context: Context, intent: Intent) {
        for (listener in listeners) {
            listener.onReceive(context, intent)
        }
    }
}
