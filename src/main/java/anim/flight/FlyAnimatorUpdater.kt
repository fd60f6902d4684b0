/*
 * Moves an icon in a straight line from one bounds' top-left to another's on each animator frame,
 * after reporting the fraction to an optional listener.
 */
package anim.flight

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyAnimatorUpdater(
    private val callback: FlyAnimator.FlyListener?,
    private val icon: ImageView,
    private val fromBounds: FlyAnimator.Bounds,
    private val toBounds: FlyAnimator.Bounds,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Floats. For example, progress 0.5 with left going from 0 to
        // 100 sets x to 50. Width and height are ignored.
        val progress = animation.animatedValue as Float
        callback?.update(progress)

        // 计算并设置当前位置
        val currentLeft =
            fromBounds.left + (toBounds.left - fromBounds.left) * progress
        val currentTop =
            fromBounds.top + (toBounds.top - fromBounds.top) * progress

        icon.apply {
            x = currentLeft
            y = currentTop
        }
    }
}
