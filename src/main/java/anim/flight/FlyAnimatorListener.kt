/*
 * Removes a flying icon from its container when its animator ends, and passes start and end events
 * on to optional FlyAnimator.FlyListener callbacks.
 */
package anim.flight

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

// 飞行动画监听：开始时回调，结束时移除飞行图标并回调
class FlyAnimatorListener(
    private val container: ViewGroup,
    private val icon: ImageView,
    private val onStartCallback: FlyAnimator.FlyListener?,
    private val onEndCallback: FlyAnimator.FlyListener?,
    private val animator: ValueAnimator,
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        onStartCallback?.onAnimationStart(animation)
    }

    /**
     * The icon is removed before the end callback runs. The callback is given the stored animator,
     * not the animation argument.
     */
    override fun onAnimationEnd(animation: Animator) {
        // 清理飞行图标
        container.removeView(icon)
        onEndCallback?.onAnimationEnd(animator)
    }

    /**
     * Nothing happens here. Android's animator still calls onAnimationEnd after a cancel, so the
     * icon is removed then.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
