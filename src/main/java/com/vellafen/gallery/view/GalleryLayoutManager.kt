package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that snaps its items to the centre and keeps the centred item as the selected one
 * ([selectedIndex]); [onItemSelectedListener] hears each new selection.
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** Hears the item that came to rest in the centre. */
    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView?, view: View?, position: Int)
    }

    private val snapHelper = LinearSnapHelper()

    var selectedIndex: Int = 0

    var onItemSelectedListener: OnItemSelectedListener? = null

    private var recyclerView: RecyclerView? = null

    /** Lays [recyclerView] out with this manager, which selects the centred item whenever the list comes to rest. */
    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
    }

    /** Called before the list's scroll listeners, so that those hear the item come to rest as the selected one. */
    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val centred = snapHelper.findSnapView(this) ?: return
        val position = getPosition(centred)
        if (position != selectedIndex) {
            selectedIndex = position
            onItemSelectedListener?.onItemSelected(recyclerView, centred, position)
        }
    }
}
