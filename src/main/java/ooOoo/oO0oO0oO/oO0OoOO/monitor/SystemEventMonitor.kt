package ooOoo.oO0oO0oO.oO0OoOO.monitor

/** The device's system events (modes such as charging or the ringer). */
object SystemEventMonitor {
    /** Told when a system mode turns on or off; [mode] tells which. */
    interface ModeListener {
        fun onModeChanged(active: Boolean, mode: Int)
    }
}
