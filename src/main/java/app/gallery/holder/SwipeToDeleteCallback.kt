/*
 * Animates a card-style swipe on RecyclerView items. While a finger moves, the item follows it,
 * tilting and shrinking in proportion to its vertical offset. When the gesture ends, the view is
 * restored and the callbacks report the item's position. Drag reordering and edge auto-scroll are
 * turned off.
 */
package app.gallery.holder

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeToDeleteCallback(
    val onSwipe: (position: Int) -> Unit,
    val onClear: () -> Unit
) :
    ItemTouchHelper.Callback() {
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // An item counts as swiped once it has moved a fifth of its size.
        return 0.2f
    }

    /**
     * Returning 0 stops auto-scrolling when an item is pulled past the list edge.
     */
    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ) = 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipes are reported from clearView
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Tilt and shrink depend only on vertical distance. For dY = -240, rotation is 10 degrees
        // and scale is 0.76.
        val dx = abs(dY)
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        viewHolder.itemView.rotation = dx / 24
        // From 500 on, scale is left at whatever it last was.
        if (dx < 500) {
            val scale = (1000 - dx) / 1000
            viewHolder.itemView.scaleX = scale
            viewHolder.itemView.scaleY = scale
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        onClear()
        // Runs on every clearView, after the view is reset. adapterPosition can be
        // RecyclerView.NO_POSITION if the item is already gone.
        onSwipe(viewHolder.adapterPosition)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Swipe up, left or right; up is also set for the idle state
        return 3329
    }
}
