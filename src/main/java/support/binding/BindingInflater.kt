package support.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-binding layout and returns its binding (the class the app's binder mappers give for it). */
object BindingInflater {

    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
    }
}
