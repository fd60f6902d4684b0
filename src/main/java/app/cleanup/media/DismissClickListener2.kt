/*
 * On click, tells the dialog's listener, if one is set, that it was cancelled, then dismisses the
 * dialog.
 */
package app.cleanup.media

import android.view.View

class DismissClickListener2(
    private val dialog: RecycledConfirmFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
