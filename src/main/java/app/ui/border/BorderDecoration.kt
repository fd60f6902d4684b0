package app.ui.border

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

import androidx.appcompat.graphics.drawable.DrawableWrapper

/** Decoração para DrawableWrapper desenhar borda cinza no topo dos itens.  */
@SuppressLint("RestrictedApi")
internal class BorderDecoration(drawable: Drawable) : DrawableWrapper(drawable) {

  private val paint by lazy {
    Paint().apply {
      color = borderColor
      style = Paint.Style.FILL
    }
  }
  private val tempRect = Rect() // cache para evitar allocation em draw

  /** cor da borda */
  var borderColor = 0xFFEDEDED.toInt()

  /** largura da borda */
  var borderWidth = 1

  /** posicao da borda Gravity.TOP | Gravity.LEFT etc */
  var edges = Gravity.TOP

  /**
   * The wrapped drawable is painted first so the border lands on top. Each enabled edge restarts
   * from bounds, so corners overlap when two edges are set.
   */
  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    paint.color = borderColor
    val rect = tempRect
    if (edges and Gravity.LEFT == Gravity.LEFT) {
      rect.set(bounds)
      rect.right = rect.left + borderWidth
      canvas.drawRect(rect, paint) // left
    }
    if (edges and Gravity.TOP == Gravity.TOP) {
      rect.set(bounds)
      // With bounds (0,0,100,50) and width 1, the top strip is (0,0,100,1).
      rect.bottom = rect.top + borderWidth
      canvas.drawRect(rect, paint) // top
    }
    if (edges and Gravity.RIGHT == Gravity.RIGHT) {
      rect.set(bounds)
      rect.left = rect.right - borderWidth
      canvas.drawRect(rect, paint) // right
    }
    if (edges and Gravity.BOTTOM == Gravity.BOTTOM) {
      rect.set(bounds)
      rect.top = rect.bottom - borderWidth
      canvas.drawRect(rect, paint) // bottom
    }
  }
}
