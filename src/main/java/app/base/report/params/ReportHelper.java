package app.base.report.params;

import ad.feed.material.FeedItem;

/**
 * The values the draw feed's events name their place by: the feed type (0 the draw page itself, 1 and 11 the
 * cards that open it, 2 native, 100 the live square) and the tab the page shows (1 the followed authors).
 */
public final class ReportHelper {
    private ReportHelper() {
    }

    public static String categoryName(int feedType, int tabIndex) {
        return tabIndex == 1 ? "draw_follow" : "draw_" + feedType;
    }

    /** Where the item came from: its own category when it has one, else the page's. */
    public static String enterFrom(FeedItem item, int feedType, int tabIndex) {
        if (item != null && item.categoryName != null && !item.categoryName.isEmpty()) {
            return item.categoryName;
        }
        return categoryName(feedType, tabIndex);
    }

    public static String listEntrance(int feedType, int tabIndex) {
        return categoryName(feedType, tabIndex);
    }

    public static String sceneType(int feedType) {
        return String.valueOf(feedType);
    }

    public static String componentType(int feedType) {
        return feedType == 0 ? "page" : "card";
    }
}
