/*
 * Adapter for MenuItem rows on a given layout; binding each view is handed to a MenuViewHolder.
 */
package app.home.weather.item

import android.view.View
import app.ui.toast2.BaseAdapter2 as BaseAdapter
import app.ui.toast2.BaseViewHolder2 as BaseHolder

class MenuAdapter(layoutId: Int) : BaseAdapter<MenuItem>(layoutId) {
    override fun onCreateHolder(view: View): BaseHolder<MenuItem> = MenuViewHolder(view)
}
