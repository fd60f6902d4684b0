package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import app.module.common.main.databinding.LayoutCashProgressBinding
import app.reward.widget.ProgressUpdateListener

/**
 * The cash progress of the reward dialogs: [mProgress] (0-100) fills the first bar up to 30 and the second bar with the
 * rest; setting the money or the target moves it there in one second, the indicator following (ProgressUpdateListener).
 */
class CashProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val views: LayoutCashProgressBinding = LayoutCashProgressBinding.inflate(LayoutInflater.from(context), this, true)

    val mProgress = ObservableInt()

    var mAnimator: ValueAnimator? = null

    /** The dialogs name the running animator both ways. */
    var valueAnimator: ValueAnimator?
        get() = mAnimator
        set(value) {
            mAnimator = value
        }

    private var money = 0f
    private var max = 0

    init {
        mProgress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val progress = mProgress.get()
                views.progressBar.progress = progress.coerceAtMost(views.progressBar.max)
                views.secondProgressBar.progress = (progress - views.progressBar.max).coerceAtLeast(0)
            }
        })
    }

    fun setMMoney(value: Float) {
        money = value
        moveProgress()
    }

    fun setMMax(value: Int) {
        max = value
        moveProgress()
    }

    private fun moveProgress() {
        val target = if (max <= 0) 0 else (money / max * 100).toInt().coerceIn(0, 100)
        mAnimator?.cancel()
        mAnimator = ValueAnimator.ofInt(mProgress.get(), target).apply {
            duration = 1000L
            addUpdateListener(ProgressUpdateListener(this@CashProgressLayout))
            start()
        }
    }
}
