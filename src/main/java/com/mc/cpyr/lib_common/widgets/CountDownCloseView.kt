package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.io.filter.Logger2

/**
 * The games' close control that must be waited out: [countDownText] shows the seconds left ([remainingSeconds]) until
 * [closeButton] takes its place and the control is enabled (app.reward.widget.CloseCountDownTimer runs it).
 */
class CountDownCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    val LOG: Logger2.Printer = Logger2.Printer("CountDownCloseView")

    val countDownText: TextView = TextView(context).also { addView(it) }

    val closeButton: ImageView = ImageView(context).also {
        it.visibility = GONE
        addView(it)
    }

    var remainingSeconds = 0
}
