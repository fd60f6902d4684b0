/*
 * Runs a ValueAnimator through float values without touching any view. Each animated value is
 * published to state as formatted text in a MessageEvent, alongside start and end events. Both
 * animate() and startAnimation() build a fresh animator and call attachListeners() before start().
 * startAnimation() also sets a custom interpolator and start delay. Lifecycle pause, resume and
 * cancel act on whichever animator is current.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.game.award.rule.ValueFormatter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class  ValueAnimatorController(
    lifecycleOwner: LifecycleOwner
, block: (MutableLiveData<AnimationEvent?>).() -> Unit) : LifecycleAnimator(lifecycleOwner, block) {

    var animator: ValueAnimator? = null
    /**
     * view is not used here, and the animator keeps ValueAnimator's default interpolator.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }

    override fun pause() {
        animator?.pause();
    }

    override fun resume() {
        animator?.resume();
    }

    override fun cancel() {
        animator?.cancel();
        animator = null
    }

    fun attachListeners() {
        animator?.addUpdateListener { animation: ValueAnimator ->
            val   animatedProgress: Float = animation.animatedValue as Float
            state.setValue(if (animator != null) AnimationEvent.MessageEvent(ValueFormatter.Default.create().format(animatedProgress)) else null)
        };
        animator?.addListener(object: Animator.AnimatorListener {
            // Unlike the update listener, start and end always post an event, even when animator
            // is null.
            override fun onAnimationStart(animation: Animator) {
                state.setValue(AnimationEvent.StartEvent(animation))
            }
            override fun onAnimationEnd(animation: Animator) {
                state.setValue(AnimationEvent.EndEvent(animation))
            }

            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    fun startAnimation(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float){
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = startDelay
        attachListeners()
        animator?.start()
    }


}
