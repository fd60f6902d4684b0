package ooOoo.oO0oO0oO.oO0OoOO.monitor

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.ui.AppComponentHolder

/** Watches the lock screen while started: [locked] follows the keyguard on each screen and unlock event. */
class KeyguardMonitor private constructor() {

    @Volatile
    var locked = false
        private set

    private var receiver: BroadcastReceiver? = null

    fun start() {
        if (receiver != null) return
        val context = AppComponentHolder.baseAppComponent.application
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        locked = keyguard.isKeyguardLocked
        val watcher = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                locked = keyguard.isKeyguardLocked
            }
        }
        val filter = IntentFilter(Intent.ACTION_USER_PRESENT).apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        context.registerReceiver(watcher, filter)
        receiver = watcher
    }

    fun stop() {
        receiver?.let { AppComponentHolder.baseAppComponent.application.unregisterReceiver(it) }
        receiver = null
    }

    object KeyguardHolder {
        val instance = KeyguardMonitor()
    }
}
