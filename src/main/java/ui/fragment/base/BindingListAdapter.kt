package ui.fragment.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil as ooOoo_2
import com.drakeet.multitype.ItemViewBinder as BaseListAdapter

abstract class BindingListAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val mBinding: DB = ooOoo_2.bind<DB>(view)!!
        abstract fun bindData(data: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        val binding = holder as BindingViewHolder<T, ViewDataBinding>
        binding.bindData(data)
        binding.mBinding.executePendingBindings()
    }
}
