package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.loading.LoadingDialog

/**
 * Base of ui.fragment.base.BaseFragment: the view comes from onCreateRootView (the layoutRes layout unless a subclass
 * inflates its own), then initData and initView run (the order of the app's other BaseFragment); showLoading / hideLoading put up and take down a loading dialog.
 */
abstract class RootFragment : Fragment() {

    open val layoutRes: Int
        get() = 0

    private var loadingDialog: LoadingDialog? = null

    abstract fun initView()

    abstract fun initData()

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    /** The Kotlin Android extensions' view cache; a page that keeps one overrides both. */
    open fun `_$_clearFindViewByIdCache`() {
    }

    open fun `_$_findCachedViewById`(i: Int): View? = view?.findViewById(i)

    fun showLoading(text: String) {
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.setTitle(text)
        dialog.show()
    }

    /** Whether a touch outside the loading dialog closes it. */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        loadingDialog?.setCanceledOnTouchOutside(cancel)
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        loadingDialog = null
    }
}
