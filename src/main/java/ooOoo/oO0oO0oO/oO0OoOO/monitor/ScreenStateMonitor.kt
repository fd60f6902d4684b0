package ooOoo.oO0oO0oO.oO0OoOO.monitor

/** The screen's on/off state as the device reports it. */
object ScreenStateMonitor {
    /** Told each time the screen turns on or off. */
    interface ScreenListener {
        fun onScreenChanged(on: Boolean)
    }
}
