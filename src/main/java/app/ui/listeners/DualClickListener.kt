/*
 * Routes a dialog button click by isPrimary: primary clicks go to positiveListener, all others to
 * negativeListener, and a null listener is skipped.
 */
package app.ui.listeners

import android.view.View
import app.widget.dialog.common.callback.DialogClickCallback

class DualClickListener(
    private val positiveListener: View.OnClickListener?,
    private val negativeListener: View.OnClickListener?
) : DialogClickCallback {
    override fun onButtonClick(button: View, isPrimary: Boolean): Boolean {
        if (isPrimary) {
            positiveListener?.onClick(button)
        } else {
            negativeListener?.onClick(button)
        }
        // Returns true on both branches, whether or not a listener ran.
        return true
    }
}
