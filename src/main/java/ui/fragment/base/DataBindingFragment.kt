/*
 * Sets the host's content view from a data-binding layout, ties it to the host's lifecycle, and
 * finishes the host through FinishOnTrueObserver when the view model emits a finish event.
 */
package ui.fragment.base

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import ui.fragment.LifecycleFragment

abstract class DataBindingFragment<T : ViewDataBinding, VM : ObservableViewModel> : LifecycleFragment() {

    companion object {
        init {
            // Decoded once at class load; the value is not kept.
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 9)
        }
    }

    private val viewModelLazy: VM by lazy {
        // Runs once, on the first read of viewModel.
        createViewModel()
    }

    val viewModel: VM get() = viewModelLazy

    lateinit var binding: T

    override fun onDestroy() {
        super.onDestroy()
        // Assumes initBinding ran; an uninitialized binding throws here.
        binding.unbind()
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setLifecycleOwner(this)
        viewModel.finishEvent.observe(this, FinishOnTrueObserver<T>(this))
    }

    abstract fun createViewModel(): VM
}
