/*
 * Bridges a pull gesture to the list: it re-enables load-more and marks the list as refreshing,
 * which holds off load-more in ScrollListener, then forwards to the list's listener if one is set.
 */
package app.citypicker.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    @Override
    public void onRefresh() {
        recyclerView.loadMoreEnabled=true;
        recyclerView.refreshing=true;
        if(recyclerView.refreshListener!=null)
            recyclerView.refreshListener.onRefresh();
    }
}
