/*
 * Starts loading more when scrolling stops at the end of the list. It reads the adapter's
 * atLastItem flag and calls onLoadMore only when a listener exists, load-more is enabled, and no
 * load or refresh is already running.
 */
package app.citypicker.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    public final RefreshRecyclerView recyclerView;

    public ScrollListener(RefreshRecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the settled state counts, so a scroll that passes the end is checked once it stops
        // rather than on every frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        // A missing adapter counts as not being at the end.
        boolean atLastItem = this.recyclerView.adapter != null && this.recyclerView.getAdapter() != null ? this.recyclerView.getAdapter().atLastItem : false;
        if (this.recyclerView.refreshListener != null && atLastItem && !this.recyclerView.loadingMore && !this.recyclerView.refreshing && this.recyclerView.loadMoreEnabled) {
            this.recyclerView.refreshListener.onLoadMore();
        }

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }
}
