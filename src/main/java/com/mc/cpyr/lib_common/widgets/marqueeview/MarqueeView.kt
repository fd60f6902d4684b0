package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A one-line text flipper: shows [items] one after another (MarqueeStartTask starts it, MarqueeAnimationListener moves
 * to the next item at the end of each in-animation).
 */
class MarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    var items: List<CharSequence> = emptyList()
    var currentIndex = 0
    var animating = false

    /** When set, [duration] (ms) replaces the animations' own length. */
    var customDuration = false
    var duration = 1000

    fun createItemView(item: CharSequence): View {
        // Reuses the view that has just left, so the flipper never holds more than two
        val recycled = getChildAt((displayedChild + 1) % 2) as? TextView
        return (recycled ?: TextView(context)).apply {
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            text = item
        }
    }
}
