package ui.fragment.base

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer as oOOOOoO0
import ui.widget.loading.ActivityLoadingIndicator

abstract class ActivityScopedFragment<T : ViewDataBinding, VM : SharedViewModel> : BaseFragment<T, VM>() {
    val sharedModel: Dialog by lazy {
        ActivityLoadingIndicator(requireActivity())
    }
    override fun initObserver() {
        mModel.dataEvent.observe(this, oOOOOoO0 {
            sharedModel.show()
        })
        mModel.finishEvent2.observe(this, oOOOOoO0 {
            if (it){
                requireActivity().finish()
            }
        })
    }
}
