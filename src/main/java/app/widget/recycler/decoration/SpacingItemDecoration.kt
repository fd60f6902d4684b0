package app.widget.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves the drawable's width after and its height below each item, and paints the drawable there. */
open class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var drawable: Drawable? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return outRect.setEmpty()
        outRect.set(0, 0, d.intrinsicWidth, d.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            d.setBounds(child.right, child.top, child.right + d.intrinsicWidth, child.bottom)
            d.draw(c)
            d.setBounds(child.left, child.bottom, child.right + d.intrinsicWidth, child.bottom + d.intrinsicHeight)
            d.draw(c)
        }
    }
}
