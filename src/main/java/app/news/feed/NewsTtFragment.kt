/*
 * Shows a loading state for the SDK-backed news screen and starts SDK initialization when it has
 * not yet succeeded. It then observes the initializer's result with a LoginStateObserver tied to
 * the view lifecycle. Unlike NewsFragment, its view model is scoped to this fragment alone.
 */
package app.news.feed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.embed.codec.text.runtime.StringDecoder
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import androidx.databinding.ViewDataBinding
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingFragment
import net.sandroidsh.rxctseasy.zq.R
import app.ui.databinding2.LoadingStateBinding
import app.ui.activity.dpsdk.DpSdkInitializer

class NewsTtFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {
    @JvmField var position = 0

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this)[NewsListViewModel::class.java]
    }

    override fun initView() {
    }

    override fun initData() {
        // The current field value, 0 unless set earlier, is the default both when the key is
        // absent and when there are no arguments.
        position = arguments?.getInt(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 139), position) ?: position
        arguments?.getString(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 127), "")

        (binding as LoadingStateBinding).progressBar.visibility = View.VISIBLE

        // 尚未初始化成功时进行初始化
        if (DpSdkInitializer.resultFlow.value != true) {
            DpSdkInitializer.init(requireContext())
        }
    }

    override fun initObserver() {
        DpSdkInitializer.resultFlow.observe(viewLifecycleOwner, LoginStateObserver(this))
    }

    companion object {
        // 预解码字符串
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 55)
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 20)
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }
}
