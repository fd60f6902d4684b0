package com.base.core.adapter.multi.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of a [com.base.core.adapter.multi.binder.ItemBinder]: fills its row from the item. */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindingData(data: T)
}
