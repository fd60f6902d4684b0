/*
 * Bridges a multitype item binder to data binding: each holder binds its item view, and on bind
 * the adapter passes the item to the holder's bindData, then flushes pending bindings.
 */
package ui.fragment.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.toast2.CityClickListener
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewBinder

abstract class BindingListAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    var cityClickListener: CityClickListener? = null

    abstract inner class BindingViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Fails if the item view is not the root of a data-binding layout.
         */
        val mBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        val binding: ViewDataBinding get() = mBinding
        abstract fun bindData(data: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        // Every holder this binder creates must be a BindingViewHolder, or the cast throws.
        val binding = holder as BindingListAdapter<T>.BindingViewHolder
        binding.bindData(data)
        binding.mBinding.executePendingBindings()
    }
}
