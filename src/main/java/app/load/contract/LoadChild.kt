/*
 * Lets a scrolling child be given a LoadParent, receive load states and report whether it can load
 * more.
 */
package app.load.contract

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

interface LoadChild {
    fun setParentLoad(parentLoad: LoadParent)
    fun setLoadState(loadState: XSwipeRefreshLayout.LoadState)
    fun canLoadMore(): Boolean
}
