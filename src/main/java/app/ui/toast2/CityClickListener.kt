package app.ui.toast2

import android.view.View

/** A long press on a row of the city lists: the row's view, its position and the item bound there; true consumes it. */
interface CityClickListener {
    fun onItemLongClick(view: View, position: Int, data: Any): Boolean
}
