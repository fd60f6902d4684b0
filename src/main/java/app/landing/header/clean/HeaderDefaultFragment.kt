/*
 * Shows the default landing header. It writes sceneConfig's subtitle text into iconImage and its
 * title into labelText, reading both from the ScenesViewModel shared through the activity's
 * ViewModelProvider.
 */
package app.landing.header.clean

import androidx.lifecycle.ViewModelProvider
import net.sandroidsh.rxctseasy.zq.R
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.IconTextBinding
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class HeaderDefaultFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun getViewModel(): ObservableViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        (mBinding as IconTextBinding).let {
            it.iconImage.text = (mModel as ScenesViewModel).sceneConfig.subtitleText
            it.labelText.text = (mModel as ScenesViewModel).sceneConfig.title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

}
