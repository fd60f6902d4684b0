/*
 * Toggles the settings popup from its anchor icon. When the popup is hidden, it logs an event,
 * shows the popup at the button and disables the button. When the popup is showing, it logs a
 * different event and dismisses it. The button is enabled again only by PopupDismissListener after
 * dismissal, so the dismiss branch runs only if a click arrives while the button is still enabled.
 */
package app.emptyscreen.ui

import android.view.View
import android.widget.ImageView
import app.lockscreen.ui.SessionFactory
import app.feature.core.ui.screen.widget.popup.LocationViewModelFactory

class ToggleClickListener(
    private val popupController: LocationViewModelFactory, private val button: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!popupController.isShowing()) {
            val logger = SessionFactory.createPrimarySession()
            // Undo the chained XOR encoding.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0x78).toByte()
            logger.logEvent(String(bytes, Charsets.UTF_8))
            popupController.showAt(button, 2, 0)
            // Disabled after showing so repeated taps do nothing until the dismiss listener
            // enables the button again 200 ms after the popup closes.
            button.isEnabled = false
        } else {
            val logger = SessionFactory.createPrimarySession()
            // Undo the chained XOR encoding.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Same chain as the show branch, but with its own first-byte key, so the close event
            // is logged under a different name from the open event.
            bytes[0] = (bytes[0].toInt() xor 0x60).toByte()
            logger.logEvent(String(bytes, Charsets.UTF_8))
            popupController.dismiss()
        }
    }
}
