/*
 * Shows a scene's landing page in a fragment, using one landing style picked at random when the
 * fragment is built. initView sets up the toolbar and back handling, then asks the current scene
 * to render into the bottom and top containers with that style. Both exits (system back and the
 * toolbar's navigation icon) run in the same order: reportLandingClick sends an event, ARouter
 * navigates, then the activity finishes. The view model is scoped to the activity, and the code
 * casts it to ScenesViewModel and the binding to AppBarBinding throughout.
 */
package app.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import com.common.ui.util.theme.res.DialogStateObserver
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.runtime.strings.codec.impl.StringDecoder
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import com.scenes.feature.R
import app.ui.binding2.AppBarBinding
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.databinding.ViewDataBinding

class LandingNewsFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    /**
     * Set once in init, so the style stays fixed for this fragment instance.
     */
    private val landingStyle: ScenesLandingStyle

    init {
        // Example: speed disabled, clean enabled, news not disabled gives [CLEAN, NEWS], each
        // equally likely; if every check fails the list is empty, randomOrNull returns null and
        // DEFAULT is used.
        val filteredStyles = arrayListOf<ScenesLandingStyle>()

        if (ScenesManager.getConfigManager().isSpeedEnabled()) {
            filteredStyles.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getConfigManager().isCleanEnabled()) {
            filteredStyles.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppProxy.FeatureGate.isNewsDisabled()) {
            filteredStyles.add(ScenesLandingStyle.NEWS)
        }

        // 随机一种样式
        landingStyle = filteredStyles.randomOrNull() ?: ScenesLandingStyle.DEFAULT
    }

    /**
     * Activity scope means fragments of the same activity get the same ScenesViewModel instance.
     */
    override fun getViewModel(): ObservableViewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_news

    /**
     * Passing true enables the callback from the start, so back presses go here instead of the
     * default handling.
     */
    inner class BackPressCallback() : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reporting comes before finish because it reads mModel from this fragment.
            reportLandingClick(this@LandingNewsFragment)

            ARouter.getInstance().build(o0Ooo00.oo00ooO0(byteArrayOf(), 115)).navigation()

            requireActivity().finish()
        }
    }

    override fun initView() {
        // This is added without a LifecycleOwner, so it stays with the activity's dispatcher
        // rather than following this fragment's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(
            BackPressCallback()
        )
        (mBinding as AppBarBinding).stateView.statusBar.setBackgroundResource(
            DialogStateObserver.getBackgroundRes(
                requireContext()
            )
        )
        (mBinding as AppBarBinding).stateView.toolbar.let {
            it.title = (mModel as ScenesViewModel).getSceneConfig().title
            it.setNavigationOnClickListener {
                // Inside let and this listener lambda, this still refers to the fragment.
                reportLandingClick(this)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 110)).navigation()

                requireActivity().finish()
            }
        }

        (mModel as ScenesViewModel).requireScene().showLanding(
            requireActivity(),
            (mBinding as AppBarBinding).bottomContainer,
            landingStyle
        )
        (mModel as ScenesViewModel).requireScene().showSceneLanding(
            requireActivity(),
            (mBinding as AppBarBinding).topContainer,
            landingStyle
        )
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Reports the current scene data through EventDispatcher before leaving the page.
        @JvmStatic
        fun reportLandingClick(fragment: LandingNewsFragment) {
            // This cast only works if getViewModel returned a ScenesViewModel.
            val model = fragment.mModel as ScenesViewModel
            val scenesViewModel = model.requireScene()
            val sceneConfig = scenesViewModel.state
            val params = HashMap<String, String>()

            // Example: two scenes named X and Y give "X+Y+", keeping the trailing plus; no scene
            // ids give an empty string.
            var scenes = ""
            scenesViewModel.sceneIds.forEach {
                scenes += "${scenesViewModel.getSceneNameById(it)}+"
            }

            // Only guide type 201 adds the scene list and only 202 adds the fixed value; any other
            // type adds neither.
            when (scenesViewModel.guideType) {
                201 -> {
                    params[StringDecoder.decode(byteArrayOf(), 85)] = scenes
                }

                202 -> {
                    params[StringDecoder.decode(byteArrayOf(), 43)] = o0Ooo00.oo00ooO0(byteArrayOf(), 89)
                }
            }

            // These two entries are added for every guide type.
            params[o0Ooo00.oo00ooO0(byteArrayOf(), 90)] = sceneConfig.subtitleText
            params[o0Ooo00.oo00ooO0(byteArrayOf(), 206)] = StringDecoder.decode(byteArrayOf(), 243)

            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 132), params)
        }
    }
}
