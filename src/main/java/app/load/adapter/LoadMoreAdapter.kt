/*
 * Extends the multitype adapter with a load-state footer row. A binder for
 * XSwipeRefreshLayout.LoadState is registered at construction. That binder shows the state that
 * parentLoad reports and sends footer clicks to a LoadClickListener built on this adapter. Grid
 * layouts give the last position the whole row through a span lookup. Staggered layouts mark its
 * holder full span when it is attached. The superclass starts with an empty item list, and
 * dataList is a separate list kept here.
 */
package app.load.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.api.R

import app.load.contract.LoadParent

import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.Types

class LoadMoreAdapter(
    initialCapacity: Int = 0,
    private val loaderConfig: Types = MutableTypes(initialCapacity),
) : MultiTypeAdapter(emptyList(), initialCapacity, loaderConfig) {

    @JvmField var parentLoad: LoadParent? = null
    /**
     * This is the footer holder bound most recently, and it stays null until the first footer
     * bind.
     */
    var loadHolder: ItemAdapter.LoadViewHolder? = null
    @JvmField val dataList: MutableList<Any> = mutableListOf()

    /**
     * Points types at the same registry passed to the superclass, so the registration in init goes
     * into loaderConfig.
     */
    override var types: Types = loaderConfig

    init {
        register(XSwipeRefreshLayout.LoadState::class, ItemAdapter())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // Only grid managers get a span lookup, and staggered grids are handled in
        // onViewAttachedToWindow.
        if (manager is GridLayoutManager) {
            // the last item (the load footer) takes the whole row
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 10 items and 3 spans, position 9 takes 3 spans and positions 0 to 8
                    // take 1 each.
                    return if (position == itemCount - 1) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position is checked each time a holder is attached, so a holder that later becomes
        // the last row gets full span then.
        if (holder.layoutPosition == itemCount - 1) {
            val lp = holder.itemView.layoutParams
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    inner class ItemAdapter : ItemViewBinder<XSwipeRefreshLayout.LoadState, ItemAdapter.LoadViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.api_item_load, parent, false)
            return LoadViewHolder(view)
        }

        override fun onBindViewHolder(holder: LoadViewHolder, item: XSwipeRefreshLayout.LoadState) {
            loadHolder = holder
            // The bound item is not read: the state comes from parentLoad, and it is NORMAL when
            // no parent is set.
            holder.showState(parentLoad?.getLoadState() ?: XSwipeRefreshLayout.LoadState.NORMAL)
        }

        inner class LoadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val progressBar: ProgressBar = itemView.findViewById(R.id.item_load_pb)
            private val statusText: TextView = itemView.findViewById(R.id.item_load_tv)

            init {
                // The listener receives the adapter, not this holder.
                itemView.setOnClickListener(LoadClickListener(this@LoadMoreAdapter))
            }

            fun showState(loadState: XSwipeRefreshLayout.LoadState) {
                // ordinal 2 marks the end of the data, ordinal 3 offers a reload
                when (loadState.ordinal) {
                    2 -> {
                        progressBar.visibility = View.GONE
                        statusText.text = "没有更多"
                    }
                    3 -> {
                        progressBar.visibility = View.GONE
                        statusText.text = "重新加载"
                    }
                    else -> {
                        progressBar.visibility = View.VISIBLE
                        statusText.text = "正在加载"
                    }
                }
            }
        }
    }
}
