package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A game page's animation of one kind (AnimType): start runs it on a view through the given values; when it ends,
 * the live data handed to the callback at creation turns true.
 */
abstract class BaseAnim(val owner: LifecycleOwner, callback: (MutableLiveData<Boolean>) -> Unit) {
    private val finished = MutableLiveData<Boolean>()

    init {
        callback(finished)
    }

    protected abstract fun create(v: View, values: FloatArray): Animator

    fun start(v: View, duration: Long, vararg values: Float) {
        create(v, values).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finished.value = true
                }
            })
            start()
        }
    }
}

class RotationAnim(owner: LifecycleOwner, callback: (MutableLiveData<Boolean>) -> Unit) : BaseAnim(owner, callback) {
    override fun create(v: View, values: FloatArray): Animator = ObjectAnimator.ofFloat(v, View.ROTATION, *values)
}

/** Counts a number through the values, shown on the view when it is a text view. */
class ValueAnim(owner: LifecycleOwner, callback: (MutableLiveData<Boolean>) -> Unit) : BaseAnim(owner, callback) {
    override fun create(v: View, values: FloatArray): Animator = ValueAnimator.ofFloat(*values).apply {
        addUpdateListener { (v as? TextView)?.text = (it.animatedValue as Float).toInt().toString() }
    }
}

class ScaleAnim(owner: LifecycleOwner, callback: (MutableLiveData<Boolean>) -> Unit) : BaseAnim(owner, callback) {
    override fun create(v: View, values: FloatArray): Animator = ValueAnimator.ofFloat(*values).apply {
        addUpdateListener {
            v.scaleX = it.animatedValue as Float
            v.scaleY = it.animatedValue as Float
        }
    }
}

class TranslateAnim(owner: LifecycleOwner, callback: (MutableLiveData<Boolean>) -> Unit) : BaseAnim(owner, callback) {
    override fun create(v: View, values: FloatArray): Animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, *values)
}
