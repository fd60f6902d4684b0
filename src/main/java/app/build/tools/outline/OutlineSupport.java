package app.build.tools.outline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;
import app.util2.AdLog;

/** The video grid presenter's shared steps: its log lines and the event maps it reports a page's items with. */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String head, int value, String tail) {
        return new StringBuilder().append(head).append(value).append(tail);
    }

    public static void logWithCode(int code, StringBuilder builder, String tag, Throwable error) {
        AdLog.d(tag, builder.append(ad.request.AdApi.getErrorMessage(code)).toString(), error);
    }

    /** Puts the item's title and video duration in [map]; answers its video size. */
    public static Object putTitleAndDuration(Map map, String titleKey, String title, FeedItem item, String durationKey) {
        map.put(titleKey, title);
        map.put(durationKey, item.video == null || item.video.rawJson == null ? 0 : item.video.rawJson.optDouble("duration"));
        return item.video == null ? 0 : item.video.size;
    }

    /** Puts the covers in [map], adds it to [list]; answers a new map for the next item. */
    @SuppressWarnings("unchecked")
    public static HashMap putAndCollect(Map map, String key, Object covers, List<Map<String, Object>> list, Map current) {
        map.put(key, covers);
        list.add((Map<String, Object>) current);
        return new HashMap<>();
    }

    /** Logs one reported map; answers the next index. */
    public static int logEntryAndStep(Map<String, Object> entry, StringBuilder builder, String tag, Throwable error, int index, int step) {
        AdLog.d(tag, builder.append(entry).toString(), error);
        return index + step;
    }

    public static void appendAndLog(String text, StringBuilder builder, String tag, Throwable error) {
        AdLog.d(tag, builder.append(text).toString(), error);
    }

    public static String appendToString(StringBuilder builder, int code, String middle, String text) {
        return builder.append(code).append(middle).append(text).toString();
    }

    public static void appendParts(StringBuilder builder, int code, String middle, String text, String tail) {
        builder.append(code).append(middle).append(text).append(tail);
    }

    public static void appendMapAndLog(Map<String, Object> map, StringBuilder builder, String tag, Throwable error) {
        AdLog.d(tag, builder.append(map).toString(), error);
    }
}
