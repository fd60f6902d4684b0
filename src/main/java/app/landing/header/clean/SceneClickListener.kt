/*
 * Click handler that opens a scene through ScenesManager with the fragment's context, logging a
 * report event for id 19.
 */
package app.landing.header.clean

import android.view.View
import app.storage.ReportLogger
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 场景点击监听器，点击时打开对应场景。
 */
class SceneClickListener(
    val fragment: LandingHeaderReportFragment,
    val sceneId: Int?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (sceneId == 19){
            ReportLogger.logSimpleEvent()
        }
        // A null sceneId makes the click do nothing.
        sceneId?.let {
            ScenesManager.getInstance().openScene(fragment.requireContext(), it)
        }
    }

}
