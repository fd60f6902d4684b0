package com.framework.base.adapter.binder.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.framework.base.adapter.binder.holder.ItemViewHolder

/** MultiType binder whose rows all use the layout [layoutId]: the subclass makes the holder, the holder fills the row. */
abstract class BaseItemBinder<T>(private val layoutId: Int) : ItemViewBinder<T, ItemViewHolder<T>>() {

    abstract fun onCreateHolder(itemView: View): ItemViewHolder<T>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder<T> =
        onCreateHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder<T>, item: T) {
        holder.bindingData(item as Any)
    }
}
