package app.news.binder;

import java.util.List;

/**
 * What the host asks of the news tabs page (NewsTabFragment): reload the shown channel, scroll it to the top, and
 * take the channels once they are known.
 */
public interface ReportItem {
    void refresh();

    void scrollToTop();

    void onChannelsUpdated(boolean success, List items);
}
