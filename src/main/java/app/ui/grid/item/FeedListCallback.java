/*
 * Page-report host that also receives loaded feed items with offset and paging flags.
 */
package app.ui.grid.item;

import java.util.List;

import app.report.ReportPageHost;

public interface FeedListCallback extends ReportPageHost {

    void onFeedLoaded(int offset, boolean isLoad, boolean hasMore, List items);
}
