package app.view

import android.content.Context
import android.widget.FrameLayout

/**
 * FrameLayout that scales its single child to a fixed logical content size.
 *
 * Behavior by layoutState:
 * - LAYOUT_STATE_FIXED: uses the content-size logic when contentWidth and contentHeight are both greater than zero; scaling is applied horizontally and vertically to the child.
 * - All other states: delegates to normal FrameLayout measurement and layout.
 *
 * When using the fixed-size path, measurement computes contentScale = available width without paddings / contentWidth and scales the child by contentScale; measured height includes paddings.
 */
class ScaledFrameLayout : FrameLayout {
    var layoutState = 0
    var contentWidth = 0
    var contentHeight = 0
    /**
     * Uniform scale factor applied to the child view when both axes are scaled.
     */
    var contentScale = 1.0f

    constructor(context: Context) : super(context, null, 0)

    /**
     * Returns true when this layout should use the configured fixed content size.
     *
     * The fixed-size path is used when layoutState is equal to LAYOUT_STATE_FIXED
     * and both contentWidth and contentHeight are greater than zero.
     *
     * @return `true` if the layout should apply fixed-size scaling logic, `false` otherwise.
     */
    fun hasFixedSize(): Boolean {
        return (layoutState == LAYOUT_STATE_FIXED
                && contentWidth > 0 && contentHeight > 0)
    }

    /**
     * Positions the single child either scaled for a fixed content size or using the default FrameLayout layout.
     *
     * If hasFixedSize() is true, lays out the first child at the content size centered within this layout's padded bounds
     * and sets the child's scaleX/scaleY to [contentScale].
     * Otherwise delegates to [super.onLayout].
     *
     * @param changed True if this layout's size or position changed.
     * @param left Left position, relative to parent.
     * @param top Top position, relative to parent.
     * @param right Right position, relative to parent.
     * @param bottom Bottom position, relative to parent.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (hasFixedSize()) {
            val child = getChildAt(0)
            if (child != null) {
                val layoutWidth = right - left
                val layoutHeight = bottom - top
                val childWidth = layoutWidth - paddingStart - paddingEnd
                val childHeight = layoutHeight - paddingTop - paddingBottom
                val hOverlap = (contentWidth - childWidth) / 2
                val vOverlap = (contentHeight - childHeight) / 2
                val leftBound = hOverlap.let { paddingStart + -it }
                val rightBound = layoutWidth + hOverlap - paddingEnd
                val topBound = vOverlap.let { paddingTop + -it }
                val bottomBound = layoutHeight + vOverlap - paddingBottom
                child.scaleX = contentScale
                child.scaleY = contentScale
                child.layout(leftBound, topBound, rightBound, bottomBound)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    /**
     * Measures the single child so its content matches the configured content size scaled to the available width.
     *
     * When hasFixedSize() is true, this method computes a uniform scale factor (available width without paddings / contentWidth),
     * applies that scale to contentHeight for the measured height, sets the view's measured dimensions (the height including padding),
     * and measures the child using exact child dimensions of contentWidth and contentHeight.
     * If hasFixedSize() is false, delegates measurement to the superclass.
     *
     * Note: the resulting [contentScale] is applied to the child's scale in [onLayout].
     *
     * @param widthMeasureSpec horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (hasFixedSize()) {
            val availableWidth = getDefaultSize(
                suggestedMinimumWidth,
                widthMeasureSpec
            )
            // Compute scale
            contentScale = (availableWidth - (paddingEnd + paddingStart)).toFloat() / contentWidth
            val width = availableWidth
            val height = (paddingTop + paddingBottom
                    + (contentHeight * contentScale).toInt())
            setMeasuredDimension(width, height)

            val child = getChildAt(0)
            if (child != null) {
                // Measure the child at exactly the content size
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        contentWidth,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        contentHeight,
                        MeasureSpec.EXACTLY
                    )
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        private const val LAYOUT_STATE_FIXED = 4

        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 13)
        }
    }
}
