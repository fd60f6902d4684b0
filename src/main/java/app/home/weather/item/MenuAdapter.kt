package app.home.weather.item

import android.view.View
import app.ui.recycler.adapter.BaseAdapter
import app.ui.recycler.holder.BaseHolder

class MenuAdapter(layoutId: Int) : BaseAdapter<MenuItem>(layoutId) {
    /**
     * Every row uses MenuViewHolder; layoutId must inflate a MenuBinding layout.
     */
    override fun onCreateHolder(view: View): BaseHolder<MenuItem> = MenuViewHolder(view)
}
