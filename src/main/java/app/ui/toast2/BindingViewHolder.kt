package app.ui.toast2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A [BaseViewHolder2] whose view is a data-binding layout, bound once when the holder is made. */
abstract class BindingViewHolder<T>(view: View) : BaseViewHolder2<T>(view) {
    val mBinding: ViewDataBinding = DataBindingUtil.bind(view)!!
}
