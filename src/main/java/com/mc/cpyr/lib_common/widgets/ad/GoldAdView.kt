package com.mc.cpyr.lib_common.widgets.ad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The reward dialogs' ad slot with the gold number the reward pays over it. */
class GoldAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val goldText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(goldText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    fun setGoldNum(gold: Float) {
        goldText.text = "+$gold"
    }
}
