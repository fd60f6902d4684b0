/*
 * Handles a tap on a sort option by marking it selected, running its action, redrawing the list
 * and closing the popup.
 */
package app.cleanup.sort

import android.view.View
import app.cleanup.model.CleanupItem
import ui.fragment.base.OnItemClickListener

class SortItemClickListener(val sortPopup: SortPopupWindow) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val data = item as CleanupItem
        sortPopup.selectedKey = data.title

        (sortPopup.adapter.items as Iterable<CleanupItem>).forEach {
            // Matches by title, so items with duplicate titles all become selected.
            it.selected = sortPopup.selectedKey == it.title
        }

        data.content()
        sortPopup.adapter.notifyDataSetChanged()
        sortPopup.dismiss()
    }
}
