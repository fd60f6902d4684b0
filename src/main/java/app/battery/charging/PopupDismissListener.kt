/*
 * Logs a decoded action when the popup closes, then turns the anchor icon back on 200 ms later.
 */
package app.battery.charging

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery.LoggerFactory

class PopupDismissListener(private val anchorView: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Undo the chained XOR encoding
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 55).toByte()
        LoggerFactory.getLogger().logAction(String(bs, Charsets.UTF_8))
        // Posted on the anchor's own queue, so the change runs on the UI thread after the delay.
        anchorView.postDelayed({
            anchorView.isEnabled = true
        }, 200)
    }
}
