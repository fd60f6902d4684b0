/*
 * Handles long presses on a CityHeaderViewBinder2 row by passing the row's position and its
 * CityHeaderBean to the owning adapter's cityClickListener.
 */
package app.city.ui.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CityHeaderLongClickListener : View.OnLongClickListener {
    
    val viewHolder: CityHeaderViewBinder2.CityHeaderViewHolder
    
    constructor(viewHolder: CityHeaderViewBinder2.CityHeaderViewHolder) {
        this.viewHolder = viewHolder
    }
    
    override fun onLongClick(view: View): Boolean {
        val position = viewHolder.adapterPosition
        // Rows without an adapter position, for example while being removed, are skipped; the
        // press is consumed either way, because true is always returned and the listener's result
        // is ignored.
        if (position != RecyclerView.NO_POSITION) {
            val cityListener = viewHolder.outer.cityClickListener
            if (null == cityListener) return true
            val i: Int = viewHolder.layoutPosition
            val cityHeaderBean: CityHeaderBean = viewHolder.outer.adapter.items.get(i) as CityHeaderBean
            cityListener.onItemLongClick(view, i, cityHeaderBean)
        }
        return true
    }
}
