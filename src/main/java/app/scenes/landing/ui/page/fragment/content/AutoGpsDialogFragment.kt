package app.scenes.landing.ui.page.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * The landing's guide content (guideType 201): the scenes the landing picked (ScenesLandingBase.sceneIds), one row
 * each; a row opens its scene.
 */
class AutoGpsDialogFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scene = ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java].requireScene()
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        for (id in scene.sceneIds) {
            list.addView(TextView(inflater.context).apply {
                text = scene.getSceneNameById(id)
                setOnClickListener { ScenesManager.getInstance().openScene(requireContext(), id) }
            })
        }
        return list
    }
}
