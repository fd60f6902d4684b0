/*
 * Adapts one optional View.OnClickListener to DialogClickCallback, calling it only for the primary
 * button.
 */
package app.ui.listeners

import android.view.View
import app.widget.dialog.common.callback.DialogClickCallback

class ClickListenerAdapter(
    private val listener: View.OnClickListener?
) : DialogClickCallback {
    override fun onButtonClick(button: View, isPrimary: Boolean): Boolean {
        if (isPrimary) {
            listener?.onClick(button)
        }
        // Returns true for either button, even when the listener is null.
        return true
    }
}
