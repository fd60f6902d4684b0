package app.feature.core.ui.screen.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.battery.charging.CardHost

/**
 * The empty screen's settings popup, built the way the empty screen (EmptyScreenFragment) sets it up: its content
 * is [contentView], or the layout [layoutId] inflated, which [viewBinder] wires; [create] makes the window, and the
 * icon's click listener (ToggleClickListener) shows it at the icon and closes it.
 */
class LocationViewModelFactory : CardHost {
    var clippingEnabled = true
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var focusable = false
    var viewBinder: CardHost.CardBinder? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    fun create(): PopupWindow {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        val popup = PopupWindow(view, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        popup.isClippingEnabled = clippingEnabled
        popup.isOutsideTouchable = true
        popup.setOnDismissListener(dismissListener)
        viewBinder?.bind(view, this)
        window = popup
        return popup
    }

    fun isShowing(): Boolean = window?.isShowing == true

    /** Shows the popup below [anchor], moved by [first] and [second] pixels. */
    fun showAt(anchor: View, first: Int, second: Int) {
        (window ?: create()).showAsDropDown(anchor, first, second)
    }

    override fun dismiss() {
        window?.dismiss()
    }
}
