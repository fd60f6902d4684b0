/*
 * Draws a tab with a title and an arrow icon and owns a sort popup for it. setupWithTabLayout
 * copies a TabData's title and items into the popup's adapter. showPopup drops the popup below the
 * tab and flips the arrow up, and DismissListener flips it back down on close.
 */
package app.cleanup.sort

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import app.base.ui.AppComponentHolder
import app.cleanup.model.CleanupItem

class TabView(context: Context) : LinearLayout(context) {

    var title: TextView? = null
    var expandIcon: ImageView? = null

    var sortPopup: SortPopupWindow? = null
    /**
     * Holds the TabData last passed to setupWithTabLayout, or null.
     */
    var popupWindow: TabData? = null

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        title = rootView.findViewById(R.id.tab_name)
        expandIcon = rootView.findViewById(R.id.expand_icon)

        // set popup view
        sortPopup = SortPopupWindow(context).also {
            it.setOnDismissListener(DismissListener(this))
        }
    }

    fun setupWithTabLayout(tabData: TabData?) {
        this.popupWindow = tabData
        title?.text = tabData?.title
        // A null tabData leaves the popup's earlier items unchanged.
        popupWindow?.items?.let { items ->
            sortPopup?.let {
                it.adapter.items = items
                it.adapter.notifyDataSetChanged()
            }
        }
    }

    fun showPopup() {
        sortPopup?.showAsDropDown(
            this,
            0,
            (18 * AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density + 0.5f).toInt()
        )
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    data class TabData(
        var title: String,
        var items: List<CleanupItem>
    )
}
