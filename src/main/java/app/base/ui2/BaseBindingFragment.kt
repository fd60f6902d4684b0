/*
 * Builds the root view from a binding made by the subclass, makes the fragment its lifecycle owner
 * on the next frame, and releases the binding when the view is destroyed.
 */
package app.base.ui2

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T: ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    abstract override val viewModel: VM

    /**
     * Returns 0 because the view comes from the binding rather than from a layout id.
     */
    @LayoutRes
    override fun getLayoutRes(): Int = 0

    lateinit var binding: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner is set in a later frame callback, so binding must already have been assigned
        // by onCreateRootView.
        Choreographer.getInstance().postFrameCallback(VsyncFrameCallback(this))
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
