package app.news.binder;

import java.util.Map;

/**
 * What a news list page reports its events under: the channel and the extras of the widget.
 */
public class FeedReportParams {
    public String category;
    public Map<String, Object> extraParams;

    public FeedReportParams(String category, Map<String, Object> extraParams) {
        this.category = category;
        this.extraParams = extraParams;
    }
}
