/*
 * Finishes the toolbar's Activity on click, and does nothing if the toolbar's context is not
 * itself an Activity.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackClickListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (toolbar.context is Activity) {
            (toolbar.context as Activity).finish()
        }
    }
}
