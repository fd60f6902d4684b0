/*
 * A container that holds the current load state and receives nested scroll offsets from a child
 * view.
 */
package app.load.contract

import android.view.View

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

interface LoadParent {
    fun onNestedScroll(target: View, dx: Int, dy: Int)

    fun getLoadState(): XSwipeRefreshLayout.LoadState

    fun setLoadState(loadState: XSwipeRefreshLayout.LoadState)
}
