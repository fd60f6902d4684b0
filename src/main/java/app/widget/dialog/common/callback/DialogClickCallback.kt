package app.widget.dialog.common.callback

import android.view.View

/** Told when one of a common dialog's two buttons is clicked (isPrimary: the main one); true when it was handled. */
interface DialogClickCallback {
    fun onButtonClick(button: View, isPrimary: Boolean): Boolean
}
