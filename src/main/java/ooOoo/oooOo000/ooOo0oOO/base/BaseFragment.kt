/*
 * Base fragment that defers its three abstract init hooks from view creation to the next resume,
 * so they run once for each new view and never on later resumes of the same view, and that
 * dismisses a lazily built loading dialog when the view is destroyed.
 */
package ooOoo.oooOo000.ooOo0oOO.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.load.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {
    /**
     * Set in onViewCreated and cleared in onResume, so a resume without a new view skips the
     * hooks.
     */
    private var needsInit: Boolean = false

    private val loadingDialog : Lazy<LoadingDialog> = lazy {
        LoadingDialog(requireContext())
    }
    abstract fun initData()

    abstract fun initView()

    abstract fun initObserver()

    override fun onViewCreated( view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsInit = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(loadingDialog.value.isShowing){
            loadingDialog.value.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the init hooks once for each newly created view.
        if (needsInit) {
            needsInit = false
            // The hooks run in a fixed order: data first, then views, then observers.
            initData()
            initView()
            initObserver()
        }
    }
}
