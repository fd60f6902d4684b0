package app.ui2

import androidx.fragment.app.FragmentActivity
import app.debug.cache.AppProxy
import app.storage2.StorageUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesPromptLambda (
    private val activity: FragmentActivity
): () -> Boolean  {
    override fun invoke(): Boolean {
        StorageUtils.clearStorage()
        if (!AppProxy.FeatureGate.isEnabled()) {
            ScenesManager.getInstance().openScene(activity,10)
        }
        return true
    }
}
