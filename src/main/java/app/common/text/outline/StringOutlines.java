package app.common.text.outline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;
import app.build.tools.outline.OutlineSupport;

/** The video card's log lines and event maps: the grid's shared steps (OutlineSupport) under the names it calls them by. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static StringBuilder builderWith(String text) {
        return OutlineSupport.newBuilder(text);
    }

    public static StringBuilder builderWithInt(String head, int value, String tail) {
        return OutlineSupport.builderOf(head, value, tail);
    }

    /** Logs the builder's text followed by the error text of the code. */
    public static void appendIntAndLog(int code, StringBuilder builder, String tag, Throwable error) {
        OutlineSupport.logWithCode(code, builder, tag, error);
    }

    public static Object putTitleAndDuration(Map map, String titleKey, String title, FeedItem item, String durationKey) {
        return OutlineSupport.putTitleAndDuration(map, titleKey, title, item, durationKey);
    }

    public static HashMap putAndCollect(Map map, String key, Object covers, List<Map<String, Object>> list, Map current) {
        return OutlineSupport.putAndCollect(map, key, covers, list, current);
    }

    public static int appendLogAndAdvance(Map<String, Object> entry, StringBuilder builder, String tag, Throwable error, int index, int step) {
        return OutlineSupport.logEntryAndStep(entry, builder, tag, error, index, step);
    }

    public static void appendStringAndLog(String text, StringBuilder builder, String tag, Throwable error) {
        OutlineSupport.appendAndLog(text, builder, tag, error);
    }

    public static String joinWithInt(StringBuilder builder, int code, String middle, String text) {
        return OutlineSupport.appendToString(builder, code, middle, text);
    }

    public static void appendAll(StringBuilder builder, int code, String middle, String text, String tail) {
        OutlineSupport.appendParts(builder, code, middle, text, tail);
    }

    public static void appendObjectAndLog(Map<String, Object> map, StringBuilder builder, String tag, Throwable error) {
        OutlineSupport.appendMapAndLog(map, builder, tag, error);
    }
}
