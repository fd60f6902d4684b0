/*
 * Restores the tab's downward arrow icon whenever the sort popup is dismissed.
 */
package app.cleanup.sort

import android.widget.PopupWindow
import app.R

class DismissListener(val tabView: TabView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tabView.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
