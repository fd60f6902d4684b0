/*
 * Plays two float property animators on one view together inside an AnimatorSet and reports the
 * set's lifecycle as AnimationEvent objects posted to the inherited state. animate builds and
 * starts a fresh set. pause, resume and cancel act on the current set, and after cancel clears it
 * they do nothing until animate runs again.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.animation.lifecycle.AnimationEvent.CancelEvent
import app.animation.lifecycle.AnimationEvent.EndEvent
import app.animation.lifecycle.AnimationEvent.RepeatEvent
import app.animation.lifecycle.AnimationEvent.StartEvent
import app.embed.codec.Base64Decrypt

/**
 * 在 View 上重复播放的属性动画
 */
class RepeatAnimator(
    owner: LifecycleOwner,
    block: (LiveData<AnimationEvent?>) -> Unit
) : LifecycleAnimator(owner, block) {

    /**
     * Each callback posts its matching event only while animatorSet is non-null; otherwise it
     * posts null.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(animatorSet?.takeIf { true }?.let { RepeatEvent() })
        }

        override fun onAnimationEnd(animation: Animator) {
            state.setValue(animatorSet?.takeIf { true }?.let { EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(animatorSet?.takeIf { true }?.let { CancelEvent() })
        }

        override fun onAnimationStart(animation: Animator) {
            state.setValue(animatorSet?.takeIf { true }?.let { StartEvent(animation) })
        }
    }

    var animatorSet: AnimatorSet? = null

    override fun cancel() {
        // The set is cancelled before the fields are cleared, so its cancel and end callbacks
        // still find animatorSet set and post real events.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun animate(target: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val firstAnimator: ObjectAnimator? =
            ObjectAnimator.ofFloat(target, Base64Decrypt.decodeAndDecrypt(byteArrayOf(),243), *values)
        val secondAnimator: ObjectAnimator? =
            ObjectAnimator.ofFloat(target, Base64Decrypt.decodeAndDecrypt(byteArrayOf(),13), *values)
        animatorSet?.addListener(listener)
        animatorSet?.setDuration(duration)
        // INFINITE repeats in RESTART mode send each child back to the first value every cycle, so
        // the set never ends by itself.
        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART
        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }
}
