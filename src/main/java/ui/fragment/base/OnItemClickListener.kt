package ui.fragment.base

import android.view.View

/** Click on a row of a BindingListAdapter: the clicked view, the row's position and the item bound there. */
interface OnItemClickListener {
    fun onItemClick(view: View, position: Int, item: Any?)
}
