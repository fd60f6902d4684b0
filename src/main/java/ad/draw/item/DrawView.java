package ad.draw.item;

import java.util.List;

import app.sdk.content.core.impl.mvp.ReportPageHost;

/** The draw feed's page as its presenter drives it: its list, its loading state and the pages it is handed. */
public interface DrawView extends ReportPageHost {
    void setLoading(boolean loading);

    int getCount();

    Object getItem(int position);

    void setHasMore(boolean hasMore);

    long getTimestamp();

    /** Puts a page of items into the list (at the top on refresh, else at the end). */
    void updateList(boolean refresh, List<Object> items);

    void onDataLoaded(int code, boolean isRefresh, boolean hasData, List<Object> items);
}
