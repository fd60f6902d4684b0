/*
 * Drives a single ObjectAnimator on one float property of a view, while the base class pauses,
 * resumes and cancels it with the owner's lifecycle. One shared listener turns the animator's
 * callbacks into AnimationEvent values on state. It posts null instead whenever animator has
 * already been cleared, and cancel() clears both fields.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

 class ObjectAnimatorController(lifecycleOwner: LifecycleOwner, block: (MutableLiveData<AnimationEvent?>).() -> Unit):  LifecycleAnimator(lifecycleOwner, block) {

    var animator: ObjectAnimator? = null
    var listener: Animator.AnimatorListener? = object: Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.setValue(if (animator != null)  AnimationEvent.StartEvent(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaching on end means a later restart of this same animator raises no further
            // events through this listener.
            animator?.removeListener(this)
            state.setValue(if (animator != null) AnimationEvent.EndEvent(animation) else null);
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(if (animator != null) AnimationEvent.CancelEvent() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(if (animator != null) AnimationEvent.RepeatEvent() else null)
        }

    };


     override fun animate(view: View, duration: Long, vararg values: Float) {
        // The property name comes from the call below. Values follow ObjectAnimator.ofFloat, so
        // 0f, 1f animates from 0 to 1, and a single value animates from the property's current
        // value to it.
        animator = ObjectAnimator.ofFloat(view, ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 214), *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        // cancel() runs while animator is still set, so callbacks it raises synchronously post
        // real events rather than null.
        animator?.cancel()
        listener = null
        animator = null
    }



}
