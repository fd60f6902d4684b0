/*
 * Runs initData once for each created view, deferred until the view exists, the fragment is
 * resumed and it is not hidden. onCreateView inflates the binding itself and re-arms the pending
 * flag. onResume and onHiddenChanged retry the load, while onPause and onDestroyView clear the
 * flags that allow it. tryLoadData is the only place that checks all conditions and calls
 * initData.
 */
package ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseUnlockFragment

/**
 * 简易 Fragment 懒加载
 */
abstract class LazyBindingFragment<T : ViewDataBinding> : BaseUnlockFragment<T>() {
    private var viewCreated = false
    private var isResumed = false
    private var initPending = true
    abstract val layoutId: Int

    /**
     * 每次创建视图后，在首次可见且处于 resumed 状态时调用一次
     */
    abstract fun initData()

    // 绑定已在 onCreateView 中创建，这里直接返回
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return viewBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Re-arming here makes a recreated view load its data again.
        initPending = true

        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container,false)

        viewCreated = true

        tryLoadData()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    //目的是不加载不可见fragment
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoadData()
    }

    private fun tryLoadData() {
        if (initPending && viewCreated && isResumed && !isHidden) {
            // The flag is cleared before initData runs, so a nested check cannot start it a second
            // time.
            initPending = false
            initData()
        }
    }

}
