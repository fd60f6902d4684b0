/*
 * Responds to the settings popup closing by logging a decoded message through a primary session.
 * It then enables the toggle icon again 200 ms later, which reverses the disable that
 * ToggleClickListener applied when it showed the popup.
 */
package app.emptyscreen.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.lockscreen.ui.SessionFactory

class PopupDismissListener(private val toggleButton: ImageView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = SessionFactory.createPrimarySession()
        // Undo the chained XOR encoding.
        val bytes = byteArrayOf()
        // Descends over every byte, with no cap unlike the fragment's loops, so each byte is
        // combined with its predecessor before that predecessor changes.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 0xA8).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        toggleButton.postDelayed({
            toggleButton.isEnabled = true
        }, 200)
    }
}
