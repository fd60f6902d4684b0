package com.framework.base.adapter.binder.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** An [ItemViewHolder] whose row is a data-binding layout, bound once when the holder is made. */
abstract class BaseViewHolder2<T, B : ViewDataBinding>(itemView: View) : ItemViewHolder<T>(itemView) {
    val mBinding: B = DataBindingUtil.bind(itemView)!!
}
