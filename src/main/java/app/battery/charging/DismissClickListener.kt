/*
 * Binds the close item of a ChargingController popup. It sets the item's label, and a tap logs an
 * event, dismisses the popup and opens an alert dialog. The dialog's positive button runs
 * DialogOkListener and its negative button runs NoOpDialogClickListener. The fragment is kept so
 * that the dialog context and the later activity finish both come from it.
 */
package app.battery.charging

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.battery.lock.screen.res.R
import app.lockscreen.ui.SessionFactory
import app.battery.lock.screen.ui.charging.controller.ChargingController
import app.util.text.codec.impl.StringDecoder

class DismissClickListener(val fragment: ChargingFragment) :
    ChargingController.ItemBinder {
    override fun bind(itemView: View, controller: ChargingController) {
        // A layout without this item view fails at bind time with a NullPointerException instead
        // of leaving a dead control.
        val tips = itemView.findViewById<TextView>(R.id.pw_item_close_news)
            ?: throw NullPointerException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 205))
        tips.text = StringDecoder.decode(byteArrayOf(), 50)
        tips.setOnClickListener {
            val logger = SessionFactory.createPrimaryInstance()
            // undo the chained XOR encoding of the event name
            val eventBytes = byteArrayOf()
            // The loop walks from the end down, so each byte is combined with its neighbour's
            // value before that neighbour is itself changed.
            for (i in eventBytes.size - 1 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is combined with a fixed key instead.
            eventBytes[0] = (58 xor eventBytes[0].toInt()).toByte()
            logger.logEvent(String(eventBytes, Charsets.UTF_8))
            controller.dismiss()
            // requireContext() throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            val builder = AlertDialog.Builder(
                fragment.requireContext(),
                R.style.Theme_AppCompat_Light_Dialog_Alert
            ).run {
                setTitle(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 149))
                setMessage(StringDecoder.decode(byteArrayOf(), 133))
                setPositiveButton(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 121), DialogOkListener(fragment))
                setNegativeButton(StringDecoder.decode(byteArrayOf(), 24), NoOpDialogClickListener)
            }
            val dialog = builder.create()
            dialog.show()
            // This block runs after show() because an AlertDialog's buttons are only created once
            // it is shown; before that, getButton() returns null.
            with(dialog) {
                //change common buttons' style
                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        }
    }
}
