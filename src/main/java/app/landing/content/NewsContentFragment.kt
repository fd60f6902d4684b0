/*
 * Embeds a child fragment into the news slot when the view is created. Only when that child exists
 * does it also dispatch one event carrying the current scene's subtitle text. The view model is
 * scoped to the activity, so the scene state read here is shared with other fragments of that
 * activity.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.debug.cache.EventDispatcher
import app.embed.codec.ByteArrayHelper
import app.crashreport.FragmentNavigator
import app.log.fragment.LogFragment
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import net.sandroidsh.rxctseasy.zq.R
import app.ui.res.ResourceIds
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class NewsContentFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_news

    override fun getViewModel(): ObservableViewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        // createFragment may return null; then no fragment is switched in and no event is sent.
        LogFragment.instance.createFragment(0, o0Ooo00.oo00ooO0(byteArrayOf(), 230))?.let {
            FragmentNavigator.switchFragment(
                    childFragmentManager, it, ResourceIds.landing_content_news, o0Ooo00.oo00ooO0(byteArrayOf(), 43)
            )
            // The scene is read after the switch; only the subtitle value in the map comes from
            // scene state, and every key and other value comes from the helper calls.
            val card = (mModel as ScenesViewModel).requireScene().state
            val temp = HashMap<String, String>()
            temp[ByteArrayHelper.decode(byteArrayOf(), 98)] = o0Ooo00.oo00ooO0(byteArrayOf(), 18)
            temp[ByteArrayHelper.decode(byteArrayOf(), 55)] = card.subtitleText
            temp[o0Ooo00.oo00ooO0(byteArrayOf(), 171)] = o0Ooo00.oo00ooO0(byteArrayOf(), 122)
            EventDispatcher.onEvent(
                    o0Ooo00.oo00ooO0(byteArrayOf(), 25), temp
            )
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
