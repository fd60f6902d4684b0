/*
 * Ties an animation to a LifecycleOwner. The constructor registers an observer that resumes the
 * animation on start, pauses it on stop and cancels it on destroy. It then hands the shared state
 * LiveData to the caller's block so the caller can subscribe to events. Subclasses supply the four
 * abstract operations and post AnimationEvent values, or null, into state.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import app.ktx.common.observer.lifecycle.obscure.addObscureObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import support.util.lazy.delegate.lazyDelegate

abstract class LifecycleAnimator(lifecycleOwner: LifecycleOwner, block: (MutableLiveData<AnimationEvent?>).() -> Unit) {
    val state: MutableLiveData<AnimationEvent?> by  lazyDelegate { MutableLiveData<AnimationEvent?>() }
    var owner: LifecycleOwner = lifecycleOwner
    abstract fun  animate(view: View, duration: Long, vararg values: Float);
    abstract fun pause();
    abstract fun resume();
    abstract fun cancel();

    init {
        val  lifecycle: Lifecycle?  =   lifecycleOwner.lifecycle
        // Resumes, pauses and cancels the animation along with the owner's lifecycle
        val lifecycleObserver = object: DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                resume()
            }

            override fun onStop(owner: LifecycleOwner) {
                pause()
            }


            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

        }
        lifecycle?.addObscureObserver(lifecycleObserver)
        // The block runs after the observer is registered and gets state as its receiver, so it
        // can attach observers before animate() is called.
        block.invoke(state)
    }
}
