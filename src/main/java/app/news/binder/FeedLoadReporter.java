/*
 * Builds and sends a feed_load tracking event for one category, tagged with load cost, action,
 * page type, status and an enter_from value derived from the category name.
 */
package app.news.binder;

import java.util.Map;

import ad.event.AdEventTracker;

public class FeedLoadReporter {
    public String categoryName;
    public Map<String, Object> extras;

    public FeedLoadReporter(String categoryName, Map<String, Object> extras) {
        this.categoryName = categoryName;
        this.extras = extras;
    }

    public static String enterFromOf(String category) {
        return clickSourceOf(category, false);
    }

    /**
     * def true gives click_related whatever the category; otherwise __all__ gives click_headline
     * and any other value, null included, gives click_category.
     */
    public static String clickSourceOf(String category, boolean def) {
        return def ? "click_related" : ("__all__".equals(category) ? "click_headline" : "click_category");
    }

    public void reportFeedLoad(long costTime, int action, int pageType, int status, String source) {
        AdEventTracker tracker = new AdEventTracker(categoryName, "feed_load", source, extras);
        tracker.putString("category_name", categoryName);
        tracker.putString("enter_from", enterFromOf(categoryName));
        tracker.putLong("cost_time", costTime);
        tracker.putLong("action_type", action);
        tracker.putInt("page_type", pageType);
        tracker.putInt("status", status);
        tracker.send();
    }
}
