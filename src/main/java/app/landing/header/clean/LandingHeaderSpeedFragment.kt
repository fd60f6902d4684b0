/*
 * Shows a header that plays a Lottie animation and fills its title and subtitle from the scene
 * config of the activity-scoped ScenesViewModel. initView casts the binding and the model to their
 * concrete types, so the layout must produce a LottieBaseBinding and the factory must produce a
 * ScenesViewModel, or a ClassCastException follows. For scene type 10, when ScenesManager reports
 * compact headers enabled, the root layout height is set to a fixed value.
 */
package app.landing.header.clean

import androidx.lifecycle.ViewModelProvider
import app.embed.codec.Base64Decrypt
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import net.sandroidsh.rxctseasy.zq.R
import app.ui.binding2.LottieBaseBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class LandingHeaderSpeedFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun getViewModel(): ObservableViewModel {
        // Scoping to requireActivity() shares one ScenesViewModel with other fragments of the same
        // activity, and calling this before the fragment is attached throws.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        with((mBinding as LottieBaseBinding).animationView) {
            setAnimation(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 66))
            speed = 1.0f
            repeatCount = 1
            playAnimation()
        }

        (mBinding as LottieBaseBinding).subtitleText.setText((mModel as ScenesViewModel).sceneConfig.subtitleText)
        (mBinding as LottieBaseBinding).titleText.setText((mModel as ScenesViewModel).sceneConfig.title)

        if ((mModel as ScenesViewModel).sceneConfig.type == 10) {
            if (ScenesManager.getInstance().isCompactHeaderEnabled()) {
                // Shrink the header for this scene type
                val layoutParams = (mBinding as LottieBaseBinding).rootLayout.layoutParams
                layoutParams.height = 300
                (mBinding as LottieBaseBinding).rootLayout.layoutParams = layoutParams
                (mBinding as LottieBaseBinding).rootLayout.requestLayout()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
