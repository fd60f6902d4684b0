/*
 * A LinearLayout that logs touch events. It logs down, move (with x and y), up, cancel and outside
 * actions and consumes them by returning true. Every other action goes to LinearLayout's own
 * handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.guard.strings.codec.impl.TextDecoder
import guard.text.ByteStringDecoder

class TouchLayout(context: Context?, attrs: AttributeSet) : LinearLayout(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event has a null action, which matches no branch, so it reaches the else branch
        // and null is passed to super.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 252), ByteStringDecoder.decode(byteArrayOf(), 235))
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 30),
                    ByteStringDecoder.decode(byteArrayOf(), 29) + event!!.x +
                            ByteStringDecoder.decode(byteArrayOf(), 207) + event.y
                )
            }
            MotionEvent.ACTION_UP -> {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 244), ByteStringDecoder.decode(byteArrayOf(), 138))
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 230), ByteStringDecoder.decode(byteArrayOf(), 194))
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 81), ByteStringDecoder.decode(byteArrayOf(), 197))
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        // Returning true for ACTION_DOWN claims the gesture, so the later move and up events of
        // that gesture are delivered to this view.
        return true
    }

    /**
     * This override only delegates, so it behaves the same as LinearLayout.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
