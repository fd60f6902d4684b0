package common.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Binds an inflated data-binding layout to its binding class. */
object BindingUtils {
    @JvmStatic
    fun bind(view: View): ViewDataBinding? = DataBindingUtil.bind(view)
}
