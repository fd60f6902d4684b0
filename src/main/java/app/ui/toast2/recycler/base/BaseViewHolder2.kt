package app.ui.toast2.recycler.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.core.adapter.multi.holder.BaseViewHolder

/** A [BaseViewHolder] whose row is a data-binding layout, bound once when the holder is made. */
abstract class BaseViewHolder2<T, B : ViewDataBinding>(itemView: View) : BaseViewHolder<T>(itemView) {
    val mBinding: B = DataBindingUtil.bind(itemView)!!
}
