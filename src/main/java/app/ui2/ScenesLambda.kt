package app.ui2

import androidx.fragment.app.FragmentActivity
import app.storage2.StorageUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesLambda (
    private val activity: FragmentActivity
): () -> Boolean  {
    override fun invoke(): Boolean {
        StorageUtils.clearStorage()
        ScenesManager.getInstance().openScene(activity,12)
        return true
    }
}
