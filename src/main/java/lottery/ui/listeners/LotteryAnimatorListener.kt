/*
 * Finishes a fly animation by hiding the lottery background image and, when auto mode is on for
 * the fragment, clicking the pointer icon so its click handler runs; start and per-frame updates
 * do nothing.
 */
package lottery.ui.listeners

import android.animation.Animator
import android.view.View
import anim.flight.FlyAnimator
import app.lottery.databinding.LotteryActivityBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener(val fragment: LotteryFragment) : FlyAnimator.FlyListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun update(delta: Float) {

    }

    //动画结束时隐藏背景图，开启自动时点击小红包按钮
    override fun onAnimationEnd(animation: Animator) {
        (fragment.binding as LotteryActivityBinding).backgroundImage.visibility = View.INVISIBLE
        // Both steps cast binding to LotteryActivityBinding, so the fragment must use that layout.
        if (LotteryFragment.isAutoEnabled(fragment)) {
            (fragment.binding as LotteryActivityBinding).contentBinding
                .pointerIcon.performClick()
        }
    }
}
