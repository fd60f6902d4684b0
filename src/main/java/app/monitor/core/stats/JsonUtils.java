package app.monitor.core.stats;

import java.util.Map;

import ad.event.AdEventTracker;
import ad.feed.material.FeedItem;

/** The content widgets' event reports: the scene a widget reports under, and its show events. */
public class JsonUtils {

    /** The scene a widget's events go under: the one its host gave, "" when none. */
    public static String mapScene(String scene) {
        return scene == null ? "" : scene;
    }

    /** A widget of this kind was shown with this item, at the host's position, in the scene. */
    public static void reportEvent(String category, String position, String scene, FeedItem item,
                                   Map<String, Object> extras) {
        report(category, "client_show", position, scene, item, extras);
    }

    /** A widget of this kind was clicked on this item, at the host's position, in the scene. */
    public static void reportClick(String category, String position, String scene, FeedItem item,
                                   Map<String, Object> extras) {
        report(category, "client_click", position, scene, item, extras);
    }

    private static void report(String category, String event, String position, String scene, FeedItem item,
                               Map<String, Object> extras) {
        AdEventTracker tracker = new AdEventTracker(category, event, scene, extras);
        tracker.putString("position", position);
        if (item != null) {
            tracker.putLong("group_id", item.groupId);
        }
        tracker.send();
    }
}
