package app.ui.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vellafen.baselib.view.anim.BaseAnimator

object AnimatorHelper {
    /** Pulses [view] (scale 1 to 1.1 and back, repeated) until stopped or [lifecycle] ends. */
    @JvmStatic
    fun start(view: View, lifecycle: Lifecycle): BaseAnimator {
        val set = AnimatorSet().apply {
            playTogether(pulse(view, View.SCALE_X), pulse(view, View.SCALE_Y))
        }
        val animator = BaseAnimator(view, set).start()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.stop()
            }
        })
        return animator
    }

    private fun pulse(view: View, property: android.util.Property<View, Float>) =
        ObjectAnimator.ofFloat(view, property, 1f, 1.1f, 1f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
        }
}
