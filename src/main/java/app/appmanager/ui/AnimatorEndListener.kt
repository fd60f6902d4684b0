package app.appmanager.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the search box's width animation ends. */
class AnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
