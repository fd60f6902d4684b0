package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.widget.dialog.common.callback.DialogClickCallback
import app.widget.dialog.common.callback.DialogStateObserver
import com.mc.cpyr.guide.config.BuildException
import com.mc.cpyr.guide.config.Configuration
import ui.item.base.ItemProvider

/**
 * A guide over an activity: a layer that dims the screen except a box around the target view and shows its
 * components beside the target. A tap on the target is told to the target-click and action listeners (isPrimary
 * true) and closes the guide; a tap elsewhere is told to them with isPrimary false and closes the guide only when
 * the configuration lets outside taps through. The visibility listener hears when the guide is shown and gone.
 */
class Guide private constructor(
    private val config: Configuration,
    private val components: List<ItemProvider>,
    private val visibilityListener: DialogStateObserver?,
    private val targetClickListener: DialogClickCallback?,
    private val actionListener: DialogClickCallback?
) {
    private var layer: GuideLayer? = null

    val isShowing: Boolean get() = layer != null

    fun show(activity: Activity) {
        if (layer != null) return
        val layer = GuideLayer(activity)
        for (component in components) {
            layer.addView(component.createView(LayoutInflater.from(activity)), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        (activity.window.decorView as ViewGroup).addView(layer, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.layer = layer
        visibilityListener?.onShow()
    }

    fun dismiss() {
        val layer = layer ?: return
        this.layer = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        visibilityListener?.onDismiss()
    }

    private fun onTap(view: View, onTarget: Boolean) {
        targetClickListener?.onButtonClick(view, onTarget)
        actionListener?.onButtonClick(view, onTarget)
        if (onTarget || config.outsideTouchable) dismiss()
    }

    @SuppressLint("ViewConstructor")
    private inner class GuideLayer(context: Context) : FrameLayout(context) {
        private val box = RectF()
        private val dim = Path().apply { fillType = Path.FillType.EVEN_ODD }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val density = context.resources.displayMetrics.density

        init {
            setWillNotDraw(false)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val target = config.targetView ?: return
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val here = IntArray(2).also { getLocationInWindow(it) }
            val pad = config.highlightPadding.toFloat()
            box.set(at[0] - here[0] - pad, at[1] - here[1] - pad,
                at[0] - here[0] + target.width + pad, at[1] - here[1] + target.height + pad)
            for (i in 0 until childCount) place(getChildAt(i), components[i])
            dim.reset()
            dim.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (!config.overlayTarget) {
                val r = config.highlightCorner.toFloat()
                dim.addRoundRect(box, r, r, Path.Direction.CW)
            }
        }

        // Anchor (viewType): 1 left of, 2 above, 3 right of, 4 below, 5 over the box; fit (priority) along that side:
        // 16 centre, 32 start, 48 end; offsets in dp: x spanCount, y layoutId.
        private fun place(child: View, component: ItemProvider) {
            val w = child.measuredWidth
            val h = child.measuredHeight
            val alongX = when (component.priority) {
                32 -> box.left
                48 -> box.right - w
                else -> box.centerX() - w / 2f
            }
            val alongY = when (component.priority) {
                32 -> box.top
                48 -> box.bottom - h
                else -> box.centerY() - h / 2f
            }
            val (x, y) = when (component.viewType) {
                1 -> box.left - w to alongY
                2 -> alongX to box.top - h
                3 -> box.right to alongY
                4 -> alongX to box.bottom
                else -> box.centerX() - w / 2f to box.centerY() - h / 2f
            }
            val l = (x + component.spanCount * density).toInt()
            val t = (y + component.layoutId * density).toInt()
            child.layout(l, t, l + w, t + h)
        }

        override fun dispatchDraw(canvas: Canvas) {
            canvas.drawPath(dim, paint)
            super.dispatchDraw(canvas)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val onTarget = box.contains(event.x, event.y)
                onTap(if (onTarget) config.targetView!! else this, onTarget)
            }
            return true
        }
    }

    class Builder {
        val config = Configuration()
        private val components = mutableListOf<ItemProvider>()
        private var visibilityListener: DialogStateObserver? = null
        private var targetClickListener: DialogClickCallback? = null
        private var actionListener: DialogClickCallback? = null

        fun setTargetView(view: View) = apply { config.targetView = view }

        fun setAlpha(alpha: Int) = apply {
            if (alpha !in 0..255) throw BuildException("alpha $alpha not in 0..255")
            config.alpha = alpha
        }

        fun setHighlightCorner(corner: Int) = apply { config.highlightCorner = corner }

        fun setHighlightPadding(padding: Int) = apply { config.highlightPadding = padding }

        fun setOverlayTarget(overlay: Boolean) = apply { config.overlayTarget = overlay }

        fun setOnVisibilityChangedListener(listener: DialogStateObserver) = apply { visibilityListener = listener }

        fun setOnTargetClickListener(listener: DialogClickCallback) = apply { targetClickListener = listener }

        fun setOnActionListener(listener: DialogClickCallback) = apply { actionListener = listener }

        fun addComponent(component: ItemProvider) = apply { components.add(component) }

        /** The guide for [activity]'s window; fails without a target view. */
        fun build(activity: Activity): Guide {
            if (config.targetView == null) throw BuildException("no target view")
            return Guide(config, components.toList(), visibilityListener, targetClickListener, actionListener)
        }
    }
}
