package app.ui.toast2

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter

/** A tap on a row of a [BaseAdapter2]: the adapter holding the row, the row's view and its position. */
interface ItemClickCallback {
    fun onItemClick(adapter: BaseBinderAdapter, view: View, position: Int)
}
