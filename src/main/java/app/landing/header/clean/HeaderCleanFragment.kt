/*
 * Shows a landing header whose title and subtitle come from the scene configuration of an
 * activity-scoped ScenesViewModel. getViewModel fetches that model, and initView casts the binding
 * and the model to copy sceneConfig's text into two views.
 */
package app.landing.header.clean

import androidx.lifecycle.ViewModelProvider
import net.sandroidsh.rxctseasy.zq.R
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.HeaderInfoBinding
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class HeaderCleanFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }

    override fun getViewModel(): ObservableViewModel {
        // Scoping the provider to requireActivity gives every fragment of this activity that asks
        // for ScenesViewModel this way the same instance.
        val viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
        return viewModel
    }

    override fun initView() {
        (mBinding as HeaderInfoBinding).let {
            it.subtitleView.text = (mModel as ScenesViewModel).sceneConfig.subtitleText
            it.titleView.text = (mModel as ScenesViewModel).sceneConfig.title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

}
