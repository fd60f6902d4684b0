package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.citypicker.adapter.HeaderFooterAdapter;
import app.citypicker.adapter.RefreshListener;
import app.citypicker.adapter.ScrollListener;
import app.citypicker.adapter.listener.PullRefreshListener;

/**
 * The city picker's list: a RecyclerView in a pull-to-refresh frame. A pull calls the listener's onRefresh
 * (RefreshListener); stopping at the last item calls its onLoadMore (ScrollListener).
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {
    public final RecyclerView recyclerView;
    public HeaderFooterAdapter adapter;
    public PullRefreshListener refreshListener;
    public boolean loadMoreEnabled = true;
    public boolean refreshing;
    public boolean loadingMore;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new ScrollListener(this));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new RefreshListener(this));
    }

    public HeaderFooterAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(HeaderFooterAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /** Ends a refresh or a load started by the list. */
    public void onLoaded() {
        refreshing = false;
        loadingMore = false;
        setRefreshing(false);
    }
}
