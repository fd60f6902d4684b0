package app.clean.media.ui

import androidx.lifecycle.Observer
import app.cleanup.model.Result2
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver(private val fragment: VideoCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as Result2
        if (ChildFragment.VIDEO == null) {
            // Run the pending action only for a result code of -1, then clear it
            if (data.value == -1) {
                fragment.pendingAction?.invoke()
            }
            fragment.pendingAction = null
        }
    }
}
