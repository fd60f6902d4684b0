/*
 * Closes the given confirm dialog when the attached view is clicked.
 */
package app.cleanup.media

import android.view.View

class DismissClickListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
