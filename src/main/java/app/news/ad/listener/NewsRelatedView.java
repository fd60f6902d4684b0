package app.news.ad.listener;

import java.util.List;

import app.report.ReportPageHost;

/** The news detail page's related list, as its presenter (NewsRelatedPresenter) reports to it. */
public interface NewsRelatedView extends ReportPageHost {
    /** A page of related news with ad markers between items, or null when the request failed. */
    void onItemsLoaded(List<Object> items);
}
