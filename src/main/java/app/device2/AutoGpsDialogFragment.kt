package app.device2

import ooOoo.oO0oO0oO.oO0OoOO.monitor.KeyguardMonitor
import ooOoo.oO0oO0oO.oO0OoOO.monitor.ScreenStateMonitor.ScreenListener
import app.web.bridge.PluginManager
import textutil.ByteCipher

/**
 * Forwards screen on/off changes to the plugin receivers and starts or stops the keyguard monitor.
 */
class AutoGpsDialogFragment : ScreenListener {

    override fun onScreenChanged(on: Boolean) {
        val receivers = PluginManager.FACTORY.create().receivers
        receivers?.onScreenState(on)
        if (on) {
            KeyguardMonitor.KeyguardHolder.instance.start()
        } else {
            KeyguardMonitor.KeyguardHolder.instance.stop()
        }
    }

    companion object {
        init {
            ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 126)
        }
    }
}
