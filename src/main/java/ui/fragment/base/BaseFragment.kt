/*
 * Inflates a data-binding layout as the fragment root and ties the view model's events to the view
 * lifecycle: a true finish event closes the activity, and any loading event hides loading. Order
 * matters: the parent's onCreateView must set mBinding through onCreateRootView before the
 * lifecycle owner and observers are attached.
 */
package ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.rxlifecycle.LifecycleBinder
import ui.fragment.RootFragment

abstract class BaseFragment<T : ViewDataBinding, VM : ObservableViewModel> : RootFragment() {
    companion object {
        @JvmField
        val TAG: String = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 172)
    }

    abstract fun getLayoutId(): Int

    /**
     * Returns 0, since the layout comes from getLayoutId through onCreateRootView instead.
     */
    override val layoutRes: Int
        get() = 0

    abstract fun getViewModel(): VM

    /**
     * Created on first access, so getViewModel runs once per fragment instance.
     */
    val mModel: VM by lazy { getViewModel() }

    lateinit var mBinding: T

    /** Ends a stream when this page is destroyed. */
    fun <R : Any> bindUntilDestroy() = LifecycleBinder(this).bind<R>()

    open fun initObserver() {
        mModel.finishEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                activity?.finish()
            }
        })
        mModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            hideLoading()
        })
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a view torn down before inflation set the binding.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }
}
