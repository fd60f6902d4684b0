/*
 * Handles animation events delivered through LiveData for the view and listener held by an
 * OverlayStateLambda. An error event with a message parses it as a float and passes it to the
 * listener and the view interpolation. A start event forwards the animator to the listener. An end
 * event removes the image view from its container, then tells the listener.
 */
package anim.flight

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import app.io.filter.Logger2

class AnimationObserver<T>(
    val owner: OverlayStateLambda
) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any value that is not an AnimationEvent.
        val event = value as AnimationEvent

        // Only the first matching flag is handled, so an event flagged as both error and end
        // counts only as an error.
        when {
            event.isError -> {
                try {
                    event.message?.let {
                        owner.listener?.update(it.toFloat())
                        FlyAnimator.interpolateView(
                            owner.imageView,
                            owner.fadeIn,
                            owner.fadeOut,
                            it.toFloat()
                        )
                    }
                } catch (e: Exception) {
                    Logger2.forTag(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 92))
                        .error("${ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 153)}${e.message}")
                }

            }
            event.isStart -> {
                owner.listener?.onAnimationStart(event.animator!!)


            }
            event.isEnd -> {
                owner.container.removeView(owner.imageView)
                owner.listener?.onAnimationEnd(event.animator!!)

            }
        }
    }
}
