/*
 * Observes the shared model's extra events: each data event shows a loading dialog bound to the
 * activity, and a true second finish event closes the activity.
 */
package ui.fragment.base

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ui.widget.loading.ActivityLoadingIndicator

abstract class ActivityScopedFragment<T : ViewDataBinding, VM : SharedViewModel> : BaseFragment<T, VM>() {
    val sharedModel: Dialog by lazy {
        ActivityLoadingIndicator(requireActivity())
    }
    /**
     * Does not call super, so the base finish and loading observers are not registered here.
     */
    override fun initObserver() {
        mModel.dataEvent.observe(viewLifecycleOwner, Observer {
            sharedModel.show()
        })
        mModel.finishEvent2.observe(viewLifecycleOwner, Observer {
            if (it){
                requireActivity().finish()
            }
        })
    }
}
