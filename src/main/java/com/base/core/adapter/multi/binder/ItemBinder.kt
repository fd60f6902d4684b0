package com.base.core.adapter.multi.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.core.adapter.multi.holder.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder

/** MultiType binder whose rows all use the layout [layoutId]: the subclass makes the holder, the holder fills the row. */
abstract class ItemBinder<T>(private val layoutId: Int) : ItemViewBinder<T, BaseViewHolder<T>>() {

    abstract fun onCreateHolder(itemView: View): BaseViewHolder<T>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> =
        onCreateHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, item: T) {
        holder.bindingData(item)
    }
}
