package com.dn.cxs.dragonking.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The weather card's one-line tickers (a news headline, the rain status): shows the texts of a list one after
 * another, each for the given time, until stopped.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val texts = ArrayList<CharSequence>()
    private var index = 0
    private var interval = 0L

    private val next = object : Runnable {
        override fun run() {
            if (texts.isEmpty()) return
            index = (index + 1) % texts.size
            text = texts[index]
            if (texts.size > 1) postDelayed(this, interval)
        }
    }

    /** Shows [list] from its first text, [maxLines] lines at most, the next text after [interval] ms. */
    fun setVerticalList(list: List<CharSequence>, maxLines: Int, interval: Int) {
        removeCallbacks(next)
        texts.clear()
        texts.addAll(list)
        this.interval = interval.toLong()
        setMaxLines(maxLines)
        index = 0
        text = texts.firstOrNull() ?: ""
        if (texts.size > 1) postDelayed(next, this.interval)
    }

    /** Keeps the text shown and stops turning to the next. */
    fun stopAnimation() = removeCallbacks(next)

    /** Stops turning while the page is paused. */
    fun stopScroll() = removeCallbacks(next)

    /** Forgets the texts and empties the view. */
    fun clear() {
        removeCallbacks(next)
        texts.clear()
        text = ""
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
