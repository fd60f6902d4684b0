package app.news.binder;

import java.util.List;

import sdk.content.core.internal.impl.base.ReportPageHost;

/**
 * The news list page that NewsPresenter reports to: a loaded page of items (news and ad places), or null when the
 * request failed.
 */
public interface NewsView extends ReportPageHost {
    void onLoaded(boolean refresh, List<Object> items);
}
