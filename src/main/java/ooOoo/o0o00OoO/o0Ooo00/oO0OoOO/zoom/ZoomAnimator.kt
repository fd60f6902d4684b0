/*
 * Builds a RepeatAnimator with the lifecycle owner and ZoomCallback, scaling the view from
 * fromScale to toScale and back, e.g. 1.0 → 1.1 → 1.0.
 */
package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.zoom

import android.view.View
import app.animation.lifecycle.RepeatAnimator
import androidx.lifecycle.LifecycleOwner

/**
 * 对目标视图执行缩放动画（fromScale → toScale → fromScale）。
 */
fun startZoom(
    view: View,
    owner: LifecycleOwner,
    fromScale: Float = 1.0f,
    toScale: Float = 1.1f,
    durationMs: Long = 1000L
) {
    RepeatAnimator(owner,ZoomCallback).animate(view, durationMs, fromScale, toScale, fromScale)
}
