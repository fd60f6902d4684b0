/*
 * Hosts a news container screen. It shows a loading indicator, reads a position and a source from
 * its arguments, and observes the shared listeners stream with a NewsTabSwitchObserver for as long
 * as the view lives. When the view is destroyed it removes and drops any held child fragment. Its
 * view model comes from the activity's store.
 */
package app.news.container

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.embed.codec.text.runtime.StringDecoder
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingFragment
import app.log.fragment.LogConfig
import app.file.storage.KeyHolder
import androidx.databinding.ViewDataBinding
import net.sandroidsh.rxctseasy.zq.R
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import app.ui.databinding2.LoadingBaseBinding

class NewsFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {
    @JvmField var position: Int = 0
    @JvmField var source: String = ""

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    /**
     * Scoped to the activity, so the same NewsViewModel instance outlives this fragment's view;
     * requireActivity throws if the fragment is not attached.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[NewsViewModel::class.java]

    override fun initView() {
        // 显示loading
        (binding as LoadingBaseBinding).progressBar.visibility = View.VISIBLE

    }

    override fun initData() {
        // Missing arguments fall back to 0 and an empty string, so neither field is ever left
        // null.
        position = arguments?.getInt(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 98), 0) ?: 0
        source = arguments?.getString(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 55), "") ?: ""
    }

    override fun initObserver() {
        // 观察Tab切换事件
        LogConfig.instance
            .listeners
            .observe(viewLifecycleOwner, NewsTabSwitchObserver(this))
    }

    @JvmField var detailFragment: Fragment? = null

    override fun onDestroyView() {
        super.onDestroyView()

        releaseFragment()
    }

    fun releaseFragment() {
        detailFragment?.let { fragment ->
            KeyHolder.instance.logD(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 194),
                StringDecoder.decode(byteArrayOf(), 222) + fragment
            )
            val transaction = childFragmentManager.beginTransaction()
            // 仅在已添加时执行并提交事务
            if (fragment.isAdded) {
                transaction.remove(fragment)
                // Allowing state loss lets the removal go through even if the host state was
                // already saved before onDestroyView ran, where a plain commit would throw.
                transaction.commitAllowingStateLoss()
            }
        }
        // 无论成功与否都清空引用
        detailFragment = null
    }

    companion object {
        // 预解码字符串
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 18)
            StringDecoder.decode(byteArrayOf(), 85)
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 67)
        }
    }
}
