package ui.fragment.base

import androidx.databinding.ViewDataBinding
import o0Ooo0O0.ooooO000.oOOOOoO0
import ui.widget.loading.ActivityLoadingIndicator
import ui.widget.loading.LoadingIndicator

abstract class ActivityScopedFragment<T : ViewDataBinding, VM : SharedViewModel> : BaseFragment<T, VM>() {
    val sharedModel: LoadingIndicator by lazy {
        ActivityLoadingIndicator(requireActivity())
    }
    override fun initObserver() {
        mModel.dataEvent.OOO0(this, oOOOOoO0 {
            sharedModel.show()
        })
        mModel.finishEvent2.OOO0(this, oOOOOoO0 {
            if (it){
                requireActivity().finish()
            }
        })
    }
}
