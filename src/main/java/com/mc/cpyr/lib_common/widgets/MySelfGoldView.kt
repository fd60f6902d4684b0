package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The user's gold in the games' header: [myselfGold] shows the amount (or the reward animation's error message).
 */
class MySelfGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val myselfGold: TextView = TextView(context).also { addView(it) }
}
