// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the related list under its news detail article. It shows
// the items (and ad markers) in the app's NewsRelatedAdapter; a tapped row goes to the host, and the adapter's tap on a
// related article opens that article's detail page.
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.List;

import ad.feed.material.FeedItem;
import app.news.ad.listener.NewsAdParams;
import app.news.ad.listener.NewsRelatedAdapter;
import app.ui.adapter2.ItemViewHolder;
import app.ui.reason.ReasonRecyclerAdapter;

public class DPNewsRelatedView extends FrameLayout {
    public final RecyclerView recyclerView;
    public final NewsRelatedAdapter ooOoo_4;
    public NewsRelatedAdapter.NewsRelatedHost host;

    public DPNewsRelatedView(Context context) {
        this(context, null);
    }

    public DPNewsRelatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        ooOoo_4 = new NewsRelatedAdapter(context);
        recyclerView.setAdapter(ooOoo_4);
        addView(recyclerView);
    }

    public void setListener(NewsRelatedAdapter.NewsRelatedHost host) {
        this.host = host;
        ooOoo_4.listener = new ReasonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, Object item, ItemViewHolder holder, int position) {
                if (view != null) {
                    host.onItemClick(view, position);
                } else if (item instanceof FeedItem) {
                    NewsAdParams from = host.getParams();
                    NewsAdParams params = new NewsAdParams();
                    params.feedItem = (FeedItem) item;
                    params.category = from == null ? null : from.category;
                    params.widgetParams = from == null ? null : from.widgetParams;
                    params.isFromGroup = true;
                    params.fromGid = host.getCreateTime();
                    DPNewsDetailActivity.o0oooOO0(params);
                }
            }

            @Override
            public boolean onItemLongClick(android.view.View view, Object item, ItemViewHolder holder, int position) {
                return false;
            }
        };
    }

    /** Shows a page of related items; null (a failed request) leaves the list as it is. */
    public void oO0OoOO(List items) {
        if (items != null) {
            ooOoo_4.setData(items);
        }
    }
}
