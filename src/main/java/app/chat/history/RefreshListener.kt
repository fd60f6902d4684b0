/*
 * On a swipe-to-refresh gesture, this only sets the owner's view model to refreshing; it starts no
 * loading itself.
 */
package app.chat.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    val owner: ItemClickListenerOwner
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val vm = owner.viewModel
        vm.setRefreshing(true)
    }
}
