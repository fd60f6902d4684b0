package app.common.config.remote

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.base.ui.AppComponentHolder

/** The device state that the power-out page scales its standby time by: [config]'s battery [State.percent]. */
object RemoteConfig {
    class State(val percent: Int)

    /** Read from the sticky battery broadcast (level out of scale, as a percentage). */
    val config: State
        get() {
            val intent: Intent? = AppComponentHolder.baseAppComponent.application
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
            val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
            return State(if (scale > 0) level * 100 / scale else 0)
        }
}
