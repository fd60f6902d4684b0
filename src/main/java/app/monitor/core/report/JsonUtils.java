package app.monitor.core.report;

import java.util.Map;

import ad.feed.material.FeedItem;

/** The widgets' event reports (stats.JsonUtils) under the name the video card calls them by. */
public class JsonUtils extends app.monitor.core.stats.JsonUtils {
    public static void reportCardShow(String category, String position, String scene, FeedItem item,
                                      Map<String, Object> extras) {
        reportEvent(category, position, scene, item, extras);
    }
}
