/*
 * Hosts the one-key clean header layout, bound to the activity-scoped ScenesViewModel, and keeps a
 * lazily built MultiTypeAdapter that maps AdKey items to an AdAdapter whose status callback is
 * AdStatusConsumer, which ignores updates.
 */
package app.landing.header.clean

import androidx.lifecycle.ViewModelProvider
import app.ads.adapter.AdAdapter
import app.ads.key.AdKey
import app.list.binder.register
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import net.sandroidsh.rxctseasy.zq.R
import com.drakeet.multitype.MultiTypeAdapter
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class OneKeyCleanFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    /**
     * Built on first access, so requireActivity() inside must run while the fragment is attached,
     * and later reads return the same adapter.
     */
    val cleanViewModel by lazy {
        val bindRegistry = MultiTypeAdapter().apply {
            register(AdKey::class, AdAdapter(requireActivity(), AdStatusConsumer))
        }
        return@lazy bindRegistry
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }

    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
