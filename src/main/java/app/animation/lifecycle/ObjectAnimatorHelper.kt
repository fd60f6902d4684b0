/*
 * Animates a float property of a view with an ObjectAnimator and reports progress through the
 * shared state LiveData. The base class's lifecycle observer calls pause, resume and cancel. One
 * listener object maps start, end, cancel and repeat callbacks to AnimationEvent values, and posts
 * null once animator has been cleared by cancel().
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimatorHelper(lifecycleOwner: LifecycleOwner, block: (MutableLiveData<AnimationEvent?>).() -> Unit):LifecycleAnimator(lifecycleOwner, block) {

    var animator: ObjectAnimator? = null
    var listener: Animator.AnimatorListener? = object: Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.setValue(if (animator != null)  AnimationEvent.StartEvent(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing the listener here stops it from firing again for this animator once it has
            // ended.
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
        // With duration 300 and values 0f, 1f, the property moves from 0 to 1 over 300 ms, eased
        // by the accelerate-decelerate interpolator set below.
        animator = ObjectAnimator.ofFloat(view, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 53), *values)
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
        // The animator is cancelled before the fields are nulled, so any callbacks it raises at
        // that moment still see a non-null animator.
        animator?.cancel()
        listener = null
        animator = null
    }


}
