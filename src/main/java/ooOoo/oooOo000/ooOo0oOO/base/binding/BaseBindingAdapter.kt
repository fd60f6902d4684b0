/*
 * Base MultiType item binder for data-binding rows: each holder binds its view once when built,
 * and onBindViewHolder casts the holder, passes it the item, then flushes pending bindings so the
 * row shows the item before layout.
 */
package ooOoo.oooOo000.ooOo0oOO.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseBindingAdapter<T> : ItemViewBinder<T , RecyclerView.ViewHolder>() {
    abstract class BaseViewHolder<T , DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if bind returns null for this view.
         */
        val binding: DB = DataBindingUtil.bind(view)!!

        abstract fun bindData(data: T)
    }

    abstract inner class BaseViewHolder2(view: View) : BaseViewHolder<T, ViewDataBinding>(view)

    /**
     * Every holder must extend BaseViewHolder, or this cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder , data: T) {
        (holder as BaseViewHolder<T , *>).bindData(data)
        (holder as BaseViewHolder<T , *>).binding.executePendingBindings()
    }

}
