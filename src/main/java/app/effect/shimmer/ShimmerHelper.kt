package app.effect.shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.romainpiel.shimmer.ShimmerTextView

/** Runs a shimmer across a text ("slide to unlock"): the highlight moves over the text once every [duration] ms. */
class ShimmerHelper {
    var duration = 1000L
    var animator: ObjectAnimator? = null

    fun start(view: ShimmerTextView) {
        animator?.cancel()
        view.isShimmering = true
        animator = ObjectAnimator.ofFloat(view, "gradientX", 0f, view.width.toFloat()).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = this@ShimmerHelper.duration
            start()
        }
    }
}
