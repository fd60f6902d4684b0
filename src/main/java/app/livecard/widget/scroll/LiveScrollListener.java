package app.livecard.widget.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's scroll: every scroll tells onScrollChanged; reaching the top tells onScrollTop; coming within
 * getPreloadThreshold items of the end while scrolling down tells onLoadMore.
 */
public abstract class LiveScrollListener extends RecyclerView.OnScrollListener {

    public void onScrollChanged() {
    }

    public void onScrollTop() {
    }

    public void onLoadMore() {
    }

    public int getPreloadThreshold() {
        return 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrollChanged();
        if (!recyclerView.canScrollVertically(-1)) {
            onScrollTop();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (dy > 0 && manager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            if (last >= manager.getItemCount() - 1 - getPreloadThreshold()) {
                onLoadMore();
            }
        }
    }
}
