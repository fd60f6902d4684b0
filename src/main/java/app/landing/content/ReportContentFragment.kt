/*
 * Shows the name of the first loaded scene as a tappable title. A tap opens that scene, and when
 * its id is 19 a simple event is logged first. The id is captured once in initView, so every later
 * tap uses the id from view creation. The view model is shared with the activity.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.TitleTextBinding
import app.storage.ReportLogger
import net.sandroidsh.rxctseasy.zq.R
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import androidx.databinding.ViewDataBinding

class ReportContentFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_report

    override fun getViewModel(): ObservableViewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        // If loadSceneIds returns null, sceneId is null, so the title text becomes null and taps
        // do nothing.
        val sceneId = (mModel as ScenesViewModel).requireScene().loadSceneIds()?.get(0)
        val titleText = sceneId?.let { (mModel as ScenesViewModel).requireScene().getSceneNameById(it) }
        (mBinding as TitleTextBinding).titleText.text = titleText

        (mBinding as TitleTextBinding).titleText.setOnClickListener {
            if (sceneId == 19) {
                ReportLogger.logSimpleEvent()
            }

            sceneId?.also {
                ScenesManager.getInstance().openScene(requireContext(), it)
            }

        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
