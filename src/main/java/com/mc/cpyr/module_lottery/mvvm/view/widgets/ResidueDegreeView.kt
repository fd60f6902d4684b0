package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The lottery page's tip title (view id lottery_tip_title) that tells the spins left; a tap on it turns automatic
 * spinning on or off (shown as its selected state) and tells the switch listener.
 */
class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setAutoNum(num: Int) {
        text = num.toString()
    }

    fun setAutoLottery(auto: Boolean) {
        isSelected = auto
    }

    fun setSwitchListener(listener: (View, Boolean) -> Unit) {
        setOnClickListener {
            isSelected = !isSelected
            listener(this, isSelected)
        }
    }
}
