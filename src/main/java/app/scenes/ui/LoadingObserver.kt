/*
 * Watches adLoaded and, when it becomes true, removes the activity's adObserver. It then waits one
 * second in lifecycleScope and posts to the activity's handler to show the scene dialog. When the
 * dialog's callback fires, it resets adLoaded to false. If LoadResultCallback parked a result, the
 * callback then resumes the continuation with it.
 */
package app.scenes.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import android.os.Handler
import app.model.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mh.w.rmv.ScenesContainerActivity

class LoadingObserver(
    private val activity: ScenesContainerActivity,
    private val continuation: Continuation<Boolean>
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // False values are ignored.
        if (value) {
            activity.adObserver?.apply {
                ScenesContainerActivity.viewModelOf(activity).adLoaded.removeObserver(this)
            }
            // Because the coroutine runs in lifecycleScope, it is cancelled if the activity's
            // lifecycle is destroyed, and the dialog is then never shown.
            activity.lifecycleScope.launch {
                delay(1000)
                (activity.handlerLazy.value as Handler)
                    .post {
                        ScenesContainerActivity.viewModelOf(activity).showSceneDialog(
                            activity.supportFragmentManager,
                            object : ValueConsumer<Boolean?> {
                                override fun accept(p0: Boolean?) {
                                    // Resetting to false makes a later LoadResultCallback resume
                                    // directly instead of parking its value.
                                    ScenesContainerActivity.viewModelOf(activity).adLoaded.value = false
                                    if (activity.waitingForAd) {
                                        continuation.resume(activity.pendingValue)
                                    }
                                }
                            })
                    }
            }
        }
    }
}
