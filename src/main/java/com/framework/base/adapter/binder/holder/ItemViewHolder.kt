package com.framework.base.adapter.binder.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of a [com.framework.base.adapter.binder.item.BaseItemBinder]: fills its row from the item. */
abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindingData(data: Any)
}
