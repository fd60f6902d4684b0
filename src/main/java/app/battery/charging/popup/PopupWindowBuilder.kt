package app.battery.charging.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.battery.lock.screen.ui.charging.controller.ChargingController

/**
 * The charging screen's settings popup: its content is [contentView], or the layout [layoutResId] inflated, which
 * [onTextItemTouchListener] wires; [build] makes the window, which shows at an anchor and closes.
 */
class PopupWindowBuilder : ChargingController {
    var wrapContent = true
    var context: Context? = null
    var contentView: View? = null
    var layoutResId = 0
    var animationToBottom = false
    var onTextItemTouchListener: ChargingController.ItemBinder? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    fun build(): PopupWindow {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutResId, null)
        contentView = view
        val size = ViewGroup.LayoutParams.WRAP_CONTENT
        val popup = PopupWindow(view, size, size, true)
        popup.isClippingEnabled = wrapContent
        popup.isOutsideTouchable = true
        if (animationToBottom) popup.animationStyle = android.R.style.Animation_Dialog
        popup.setOnDismissListener(onDismissListener)
        onTextItemTouchListener?.bind(view, this)
        window = popup
        return popup
    }

    override fun isShowing(): Boolean = window?.isShowing == true

    override fun show(anchor: View, first: Int, second: Int) {
        (window ?: build()).showAsDropDown(anchor, first, second)
    }

    override fun dismiss() {
        window?.dismiss()
    }
}
