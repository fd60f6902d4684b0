/*
 * A square color drawable whose intrinsic width and height both equal the constructor width. It
 * fills its current bounds with the color unless that color is transparent. The Paint and Rect are
 * created lazily on the first real draw.
 */
package app.ui.border

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/** cor com tamanho fixo */
class SizedColorDrawable(
    val width: Int
) : Drawable() {

  /**
   * With a width of 12, the reported intrinsic size is 12x12. The drawn area still follows
   * whatever bounds the host assigns.
   */
  val height: Int = width

  private val paint by lazy { Paint() }
  val rect by lazy { Rect() }

  /** cor do drawable */
  var color = Color.TRANSPARENT

  override fun getOpacity() = PixelFormat.TRANSPARENT

  override fun draw(canvas: Canvas) {
    // When the color is transparent, draw returns without creating the lazy paint or rect.
    if (color != Color.TRANSPARENT) {
      paint.color = color
      rect.set(bounds)
      rect.left += 0
      rect.top += 0
      rect.right += 0
      rect.bottom += 0
      canvas.drawRect(rect, paint)
    }
  }

  override fun getIntrinsicHeight() = height

  override fun getIntrinsicWidth() = width

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(cf: ColorFilter?) {}
}
