/*
 * Hides the flying image when its animation finishes and, when the fragment's autoClick flag is
 * set, presses the scratch button itself.
 */
package app.mirorio.fragment.callbacks

import android.animation.Animator
import android.view.View
import anim.flight.FlyAnimator
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class AnimatorEndListener(private val fragment: MirorioFragment) : FlyAnimator.FlyListener {
    override fun update(currentProgress: Float) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // 隐藏图片
        fragment.binding.apply {
            scratchLayout.animIv.visibility = View.INVISIBLE
            // The tap is simulated only in auto mode, so the button's own click handler runs
            // without user input.
            if (fragment.autoClick) {
                fragment.binding.scratchLayout.onButton.performClick()
            }
        }

    }

}
