package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import anim.flight.FlyAnimator
import anim.flight.RewardAnimator

/** Flies count coins from a view to a target inside a container; onEnd runs once the last one lands. */
object TypeLevel {
    @JvmStatic
    fun start(from: View, container: View, to: View, count: Int, onEnd: () -> Unit) {
        var flying = count
        RewardAnimator.playFlyAnimations(container as? ViewGroup, from, to, count, object : FlyAnimator.FlyListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (--flying == 0) onEnd()
            }

            override fun update(value: Float) {}
        })
    }
}
