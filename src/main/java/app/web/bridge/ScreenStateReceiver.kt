package app.web.bridge

/** The plug-ins' receiver of the screen's on/off state. */
interface ScreenStateReceiver {
    fun onScreenState(on: Boolean)
}
