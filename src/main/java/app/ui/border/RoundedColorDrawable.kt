/*
 * Fills its bounds with one color: a rounded rectangle when radius exceeds 1 pixel, otherwise a
 * plain rectangle. getOutline gives the view outline the same shape. onBoundsChange keeps a float
 * copy of the bounds, which draw and getOutline read in the rounded case, so bounds must be set
 * before drawing. The radius starts at 2 dp converted by UiUtils, or 5 with no context. The
 * intrinsic size comes from size, alpha and color filters are ignored, and the drawable reports no
 * state changes.
 */
package app.ui.border

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.RequiresApi

import lib.common.utils.ui.UiUtils

class RoundedColorDrawable(context: Context?, color: Int) : Drawable() {

  private val pressedState = intArrayOf(android.R.attr.state_pressed)
  /**
   * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
   */
  private val paint = Paint(1).apply { style = Paint.Style.FILL }
  /**
   * drawRoundRect needs a RectF, so the bounds are copied here on every bounds change instead of
   * on every draw.
   */
  private val boundsF = RectF()

  /** cor do drawable */
  var color = 0

  /** padding do drawable */
  val padding = Rect()

  /** cantos arredondados do drawable */
  var radius = if (context != null) UiUtils.dpToPx(context, 2).toFloat() else 5f

  /** intrinsic width/height */
  var scale = 1f
  val size = Point()

  init {
    this.color = color
  }

  override fun isStateful() = super.isStateful()

  override fun onStateChange(state: IntArray) = false
  override fun draw(canvas: Canvas) {
    paint.color = color
    // A fully transparent color draws nothing at all.
    if (paint.color == Color.TRANSPARENT) return
    if (radius > 1) {
      canvas.drawRoundRect(boundsF, radius, radius, paint)
    } else canvas.drawRect(bounds, paint)
  }

  /**
   * The JVM name avoids a clash with the setter generated for the radius property. Unlike plain
   * assignment, this only invalidates when the value actually changes.
   */
  @JvmName("updateRadius")
  fun setRadius(radius: Float) {
    if (this.radius != radius) {
      this.radius = radius
      invalidateSelf()
    }
  }

  override fun onBoundsChange(bounds: Rect?) {
    super.onBoundsChange(bounds)
    if (bounds != null) boundsF.set(bounds)
  }

  /**
   * A size of 0 or less on an axis falls back to 35 pixels.
   */
  override fun getIntrinsicHeight() = if (size.y > 0) size.y else 35

  override fun getIntrinsicWidth() = if (size.x > 0) size.x else 35

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(cf: ColorFilter?) {}

  override fun getOpacity() = PixelFormat.TRANSLUCENT

  override fun getPadding(p: Rect): Boolean {
    // Padding is applied only when all four sides are nonzero. For example, (4, 0, 4, 0) falls
    // back to the base implementation.
    if (padding.left != 0 && padding.top != 0 && padding.right != 0 && padding.bottom != 0) {
      p.set(padding)
      return true
    }
    return super.getPadding(p)
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  override fun getOutline(outline: Outline) {
    if (radius > 1) {
      // The float bounds are truncated to ints. For example, a radius of 1 takes the setRect
      // branch instead.
      outline.setRoundRect(
          boundsF.left.toInt(), boundsF.top.toInt(), boundsF.right.toInt(), boundsF.bottom.toInt(),
          radius
      )
    } else outline.setRect(bounds)
    outline.alpha = 1f
  }
}
