package app.news.binder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;
import ad.feed.material.LegacyMarker;
import app.tasks.EventTracker;
import content.sdk.internal.core.module.base.AbsFragment;
import news.ui.adapter.ItemAdapter;

/**
 * The news list of one channel tab of NewsTabFragment: NewsPresenter loads its pages, AdHolderFactory makes its rows,
 * the end of the list loads the next page (RefreshTask), and the host's filter drops items of each page
 * (FeedFilterTask).
 */
public class AdPlayHelper extends AbsFragment implements NewsView, NewsListAdapter.ItemListener, LocationViewModel.ItemCallback {
    public final String channel;
    public final DPWidgetNewsParams params;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final NewsPresenter presenter = new NewsPresenter();
    public final FeedReportParams reportParams;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public AdPlayHelper(String channel, DPWidgetNewsParams params) {
        this.channel = channel;
        this.params = params;
        Map<String, Object> extras = new HashMap<>();
        extras.put("end_type", params != null && params.mIsOutside ? "outside" : "inside");
        reportParams = new FeedReportParams(channel, extras);
        presenter.params = params;
        presenter.channelId = channel;
        presenter.extras = extras;
        presenter.stats = new FeedLoadReporter(channel, extras);
    }

    @Override
    public Object getLayoutId() {
        recyclerView = new RecyclerView(getHostContext());
        layoutManager = new LinearLayoutManager(getHostContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter(new AdHolderFactory(channel, params, this, null));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    mainHandler.post(new RefreshTask(AdPlayHelper.this));
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(View rootView) {
        presenter.attachView(this);
        presenter.setAdModel(null);
        refresh(true);
    }

    /** Loads the first page again (refresh) or the next page. */
    public void refresh(boolean refresh) {
        presenter.requestNews(refresh, channel, 1);
    }

    @Override
    public void onLoaded(boolean refresh, List<Object> items) {
        if (items == null || adapter == null) {
            return;
        }
        if (refresh) {
            adapter.clearItems();
        }
        adapter.addItems(items);
        if (params != null && params.mListener != null) {
            List<Long> ids = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof FeedItem) {
                    ids.add(((FeedItem) item).groupId);
                }
            }
            EventTracker.getInstance().post(new FeedFilterTask(this, ids));
        }
    }

    /** A row's dislike: the row goes. */
    @Override
    public void onDislikeClick(View view, Object data) {
        adapter.removeItem(data);
    }

    /** A picked marker row reloads the list; an option picked in a row's dialog removes the row. */
    @Override
    public void onStateChanged(View view, Object data) {
        if (data instanceof LegacyMarker) {
            refresh(true);
        } else if (adapter != null) {
            adapter.removeItem(data);
        }
    }

    @Override
    public void destroy() {
        presenter.release();
    }
}
