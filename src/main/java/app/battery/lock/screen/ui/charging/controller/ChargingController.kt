package app.battery.lock.screen.ui.charging.controller

import android.view.View

/**
 * The charging screen's settings popup, as its icon's click listener (ImageToggleListener) uses it:
 * is it showing, show it at the icon (with two numbers, 2 and 0 there, that no file explains), close it.
 * The screen's popup builder is not among the sources, so nothing makes one yet.
 */
interface ChargingController {
    fun isShowing(): Boolean

    fun show(anchor: View, first: Int, second: Int)

    fun dismiss()

    /** Wires the popup's views once its content exists. */
    interface ItemBinder {
        fun bind(itemView: View, controller: ChargingController)
    }
}
