package androidx.appcompat.widget.refresh.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import app.load.adapter.LoadMoreAdapter
import app.load.contract.LoadChild
import app.load.contract.LoadParent

/** The list inside an XSwipeRefreshLayout: reports its scrolling to the layout and shows the load footer's state. */
open class XRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), LoadChild {

    private var parentLoad: LoadParent? = null
    private var loadState = XSwipeRefreshLayout.LoadState.NORMAL

    override fun setParentLoad(parentLoad: LoadParent) {
        this.parentLoad = parentLoad
        (adapter as? LoadMoreAdapter)?.parentLoad = parentLoad
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter is LoadMoreAdapter) adapter.parentLoad = parentLoad
    }

    override fun setLoadState(loadState: XSwipeRefreshLayout.LoadState) {
        this.loadState = loadState
        (adapter as? LoadMoreAdapter)?.loadHolder?.showState(loadState)
    }

    /** More can load when the list is at its end and the data hasn't run out. */
    override fun canLoadMore(): Boolean =
        loadState != XSwipeRefreshLayout.LoadState.NO_MORE && !canScrollVertically(1)

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        parentLoad?.onNestedScroll(this, dx, dy)
    }
}
