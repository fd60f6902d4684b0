/*
 * Toggles a ChargingController popup from a tap on an image. When the popup is hidden, the
 * listener logs one event, shows the popup anchored on the image and disables the image. When the
 * popup is showing, it logs a different event and dismisses the popup. The two branches decode
 * their event names the same way and differ only in the key for the first byte.
 */
package app.battery.charging

import android.view.View
import android.widget.ImageView
import app.lockscreen.ui.SessionFactory
import app.battery.lock.screen.ui.charging.controller.ChargingController

class ImageToggleListener(val controller: ChargingController, val imageView: ImageView) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The branch is chosen by the controller's current state, not by a flag kept in this
        // listener, so showing or dismissing elsewhere is respected.
        if (!controller.isShowing()) {
            val logger = SessionFactory.createPrimaryInstance()
            // undo the chained XOR encoding of the event name
            val eventBytes = byteArrayOf()
            for (i in eventBytes.size - 1 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 216).toByte()
            logger.logEvent(String(eventBytes, Charsets.UTF_8))
            controller.show(imageView, 2, 0)
            // Disabling the image stops further taps on it while the popup is up, and this
            // listener never enables it again.
            imageView.isEnabled = false
        } else {
            val logger = SessionFactory.createPrimaryInstance()
            // undo the chained XOR encoding of the event name
            val eventBytes = byteArrayOf()
            for (i in eventBytes.size - 1 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 231).toByte()
            logger.logEvent(String(eventBytes, Charsets.UTF_8))
            controller.dismiss()
        }
    }
}
