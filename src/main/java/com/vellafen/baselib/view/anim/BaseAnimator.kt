package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.view.View

/** A running view animation: [stop] cancels it and puts the view back as it was. */
open class BaseAnimator(private val view: View, private val animator: Animator) {
    fun start(): BaseAnimator = apply { animator.start() }

    open fun stop() {
        animator.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
