package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.load.contract.LoadChild
import app.load.contract.LoadParent
import o0Ooo0O0.oooOo000.oO0oO0oO.o0oOo00.oO0OoOO as OnLoadListener

/**
 * A pull-to-refresh layout that also keeps the load-more state of its list (a LoadChild) and asks
 * its load listener for the next page when the list reaches its end.
 */
open class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), LoadParent {

    /** The load footer reads the state by ordinal: 2 is the end of the data, 3 offers a reload. */
    enum class LoadState { NORMAL, LOADING, NO_MORE, ERROR }

    private var loadState = LoadState.NORMAL
    private var onLoadListener: OnLoadListener? = null

    val refreshing: Boolean
        get() = isRefreshing

    fun setOnLoadListener(listener: OnLoadListener?) {
        onLoadListener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is LoadChild) child.setParentLoad(this)
    }

    override fun onNestedScroll(target: View, dx: Int, dy: Int) {
        if (dy > 0 && loadState == LoadState.NORMAL && !isRefreshing && (target as? LoadChild)?.canLoadMore() == true) {
            setLoadState(LoadState.LOADING)
        }
    }

    override fun getLoadState(): LoadState = loadState

    override fun setLoadState(loadState: LoadState) {
        this.loadState = loadState
        for (i in 0 until childCount) (getChildAt(i) as? LoadChild)?.setLoadState(loadState)
        if (loadState == LoadState.LOADING) onLoadListener?.onLoad()
    }
}
