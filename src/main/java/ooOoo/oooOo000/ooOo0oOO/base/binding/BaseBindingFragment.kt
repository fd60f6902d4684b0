/*
 * Adds data binding and a view model to BaseFragment: onCreateView inflates the subclass layout
 * and ties the binding to the view lifecycle. The view model is built lazily by the subclass
 * factory on first access. onDestroyView unbinds and clears the owner.
 */
package ooOoo.oooOo000.ooOo0oOO.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import ooOoo.oooOo000.ooOo0oOO.base.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding,VM : ApiViewModel> : BaseFragment() {

    /**
     * Set in each onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Built once per fragment instance, so it survives view recreation.
     */
    val viewModel: VM by lazy {
        createViewModel()
    }

    abstract fun createViewModel() : VM

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater ,
        container: ViewGroup? ,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater , getLayoutId() , container , false)
        // Ties LiveData updates in the layout to the view lifecycle, so they stop after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the case where onCreateView never ran, since an unset lateinit throws.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

}
