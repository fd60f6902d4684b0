/*
 * A click listener that forwards every click to the toolbar listener's onBackClick, doing nothing
 * while that listener is null.
 */
package app.ui.header.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarCloseClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolbar.listener?.onBackClick()
    }
}
