package com.vellafen.admodule.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view for ad images whose bitmaps the ad loader may recycle while the view still shows them:
 * drawing a recycled bitmap throws, so that one frame is skipped instead of crashing the screen.
 */
open class CompatRecycledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: RuntimeException) {
            // "Canvas: trying to use a recycled bitmap": nothing is drawn for this frame.
        }
    }
}
