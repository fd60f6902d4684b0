// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): a list holder with a refresh view on top and a load-more view
// at the bottom; the views show while refreshing or loading.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DPRefreshLayout extends LinearLayout {
    /** Told to refresh. */
    public interface OOO0 {
        void a();
    }

    /** Told to load more. */
    public interface ooOoo_2 {
        void a();
    }

    private View refreshView;
    private View loadView;
    private OOO0 refreshListener;
    private ooOoo_2 loadListener;

    public DPRefreshLayout(Context context) {
        this(context, null);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OOO0 listener) { refreshListener = listener; }
    public void setOnLoadListener(ooOoo_2 listener) { loadListener = listener; }

    public void setRefreshView(View view) {
        refreshView = view;
        view.setVisibility(GONE);
        addView(view, 0);
    }

    public void setLoadView(View view) {
        loadView = view;
        view.setVisibility(GONE);
        addView(view);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshView != null) {
            refreshView.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (refreshing && refreshListener != null) {
            refreshListener.a();
        }
    }

    public void setLoading(boolean loading) {
        if (loadView != null) {
            loadView.setVisibility(loading ? VISIBLE : GONE);
        }
        if (loading && loadListener != null) {
            loadListener.a();
        }
    }
}
