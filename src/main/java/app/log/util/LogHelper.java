package app.log.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.io.filter.Logger2;
import app.sdk.core.event.DismissClickListener;

import com.vimedia.ad.common.ADParam;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's shared log and message helpers: builders for log lines, logging through android.util.Log,
 * and the small view, span and map steps its callers share. Hidden strings come in as bytes and are
 * given back as UTF-8 text; the key is not used.
 */
public final class LogHelper {

    private static final String TAG = "LogHelper";

    private LogHelper() {
    }

    private static String text(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A named logger that writes through android.util.Log. */
    public static final class Logger extends Logger2.Printer {
        public Logger(String tag) {
            super(tag);
        }

        public void track(String message) {
            info(message);
        }
    }

    public static Logger create(String tag) {
        return new Logger(tag);
    }

    // ---- plain logging

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logEvent(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, Math.max(level, Log.VERBOSE));
    }

    public static void logInfoConcat(String message, Object value, String tag) {
        Log.i(tag, message + value);
    }

    public static void logErrorConcat(String message, Object value, String tag) {
        Log.e(tag, message + value);
    }

    public static void logDebugInt(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Log.i(tag, builder.append(value).toString());
    }

    public static void appendAndLog(Object value, StringBuilder builder, String tag, Throwable t) {
        Log.e(tag, builder.append(value).toString(), t);
    }

    public static void logAppended(StringBuilder builder, Object value, String tag) {
        Log.i(tag, builder.append(value).toString());
    }

    public static void logThrowable(Object value, StringBuilder builder, String tag, Throwable t) {
        Log.e(tag, builder.append(value).toString(), t);
    }

    public static void logBooleanThrowable(StringBuilder builder, boolean value, String tag, Throwable t) {
        Log.d(tag, builder.append(value).toString(), t);
    }

    public static void logThrowableWithCode(int code, StringBuilder builder, String tag, Throwable t) {
        Log.e(tag, builder.toString(), t);
    }

    public static void logCode(int code, StringBuilder builder, String tag, Throwable t) {
        Log.e(tag, builder.toString(), t);
    }

    public static void logMap(Map map, StringBuilder builder, String tag, Throwable t) {
        Log.d(tag, builder.append(map).toString(), t);
    }

    public static void logMapThrowable(Map map, StringBuilder builder, String tag, Throwable t) {
        Log.d(tag, builder.append(map).toString(), t);
    }

    public static void appendMapAndLog(Map map, StringBuilder builder, String tag, Throwable t) {
        Log.d(tag, builder.append(map).toString(), t);
    }

    /** Logs the map after the builder's text and gives back the index moved on by step. */
    public static int logMapWithCount(Map map, StringBuilder builder, String tag, Throwable t, int index, int step) {
        Log.d(tag, builder.append(map).toString(), t);
        return index + step;
    }

    public static int appendLogAndAdvance(Map map, StringBuilder builder, String tag, Throwable t, int index, int step) {
        return logMapWithCount(map, builder, tag, t, index, step);
    }

    // ---- ad lines: the builder's text followed by the ad's id

    public static void logDebugParamId(ADParam param, StringBuilder builder, String tag) {
        Log.d(tag, builder.append(param.getId()).toString());
    }

    public static void logParamId(ADParam param, StringBuilder builder, String tag) {
        Log.i(tag, builder.append(param.getId()).toString());
    }

    public static void logIdAndParam(ADParam param, StringBuilder builder, String tag) {
        Log.i(tag, builder.append(param.getId()).toString());
    }

    public static void logWithId(ADParam param, StringBuilder builder, String tag) {
        Log.i(tag, builder.append(param.getId()).toString());
    }

    // ---- message builders

    public static StringBuilder newBuilderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder logWrapper(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilderConcat2(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder newBuilderConcatInt(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static StringBuilder builderOf(String start, int value, String end) {
        return newBuilderConcatInt(start, value, end);
    }

    public static StringBuilder joinToBuilder(String start, int value, String end) {
        return newBuilderConcatInt(start, value, end);
    }

    public static StringBuilder newIndexBuilder(String start, int value, String end) {
        return newBuilderConcatInt(start, value, end);
    }

    /** Puts the item's video length (seconds) under the key. */
    public static void putMapValueLong(ad.feed.material.FeedItem item, Map<String, Object> map, String key) {
        map.put(key, (long) item.getDuration());
    }

    /** Puts the item's video size (bytes) under the key. */
    public static void putMapValue(ad.feed.material.FeedItem item, Map<String, Object> map, String key) {
        map.put(key, item.getVideoSize());
    }

    public static void putVideoDuration(ad.feed.material.FeedItem item, Map<String, Object> map, String key) {
        putMapValueLong(item, map, key);
    }

    public static void putVideoSize(ad.feed.material.FeedItem item, Map<String, Object> map, String key) {
        putMapValue(item, map, key);
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    public static String concatObject(String start, Object value) {
        return start + value;
    }

    public static String concatInt(String start, int value) {
        return start + value;
    }

    public static String concatChar(String start, char separator, String end) {
        return start + separator + end;
    }

    public static String appendIntString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendStringChar(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String buildString(StringBuilder builder, String start, String end) {
        return builder.append(start).append(end).toString();
    }

    public static StringBuilder appendIntThreeStrings(StringBuilder builder, int value, String first, Object second, String third) {
        return builder.append(value).append(first).append(second).append(third);
    }

    public static StringBuilder appendCodeAndMessage(StringBuilder builder, int value, String first, Object second, String third) {
        return appendIntThreeStrings(builder, value, first, second, third);
    }

    public static StringBuilder appendAll(StringBuilder builder, int value, String first, Object second, String third) {
        return appendIntThreeStrings(builder, value, first, second, third);
    }

    public static String appendIntStringsToString(StringBuilder builder, int value, String first, Object second) {
        return builder.append(value).append(first).append(second).toString();
    }

    public static String joinToString(StringBuilder builder, int value, String first, Object second) {
        return appendIntStringsToString(builder, value, first, second);
    }

    public static String newBuilderAppendIntStringsToString(StringBuilder builder, int value, String first, Object second) {
        return appendIntStringsToString(builder, value, first, second);
    }

    // ---- builders with a hidden part

    public static String decode(byte[] bytes, int key) {
        return text(bytes, key);
    }

    public static String decode(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String appendDecodedAndObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value).toString();
    }

    public static String appendDecodedObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value).toString();
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String appendDecodedValue(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String appendIndexedValue(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String build(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String finishAfterDecode(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes, key)).toString();
    }

    public static String append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value).toString();
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value);
    }

    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, int value) {
        return builder.append(text(bytes, key)).append(value);
    }

    public static StringBuilder appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value);
    }

    public static StringBuilder appendDecodedWithText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(text(bytes, key)).append(value);
    }

    public static StringBuilder appendWithSuffix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(value).append(text(bytes, key));
    }

    // ---- checked steps: the value named by the hidden text must not be null

    private static <T> T checked(T value, byte[] bytes, int key) {
        if (value == null) {
            throw new NullPointerException(text(bytes, key));
        }
        return value;
    }

    public static StringBuilder newBuilderAfterDecode(byte[] bytes, int key, View view) {
        checked(view, bytes, key);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderAfterDecodeText(byte[] bytes, int key, View view) {
        return newBuilderAfterDecode(bytes, key, view);
    }

    public static StringBuilder newBuilderChecked(byte[] bytes, int key, View view) {
        return newBuilderAfterDecode(bytes, key, view);
    }

    public static StringBuilder startBuilderAfterDecode(byte[] bytes, int key, View view) {
        return newBuilderAfterDecode(bytes, key, view);
    }

    public static boolean checkedBoolean(byte[] bytes, int key, Boolean value) {
        return checked(value, bytes, key);
    }

    public static void checkedCall(byte[] bytes, int key, View view, int visibility) {
        checked(view, bytes, key).setVisibility(visibility);
    }

    public static RecyclerView.Adapter checkedResult(byte[] bytes, int key, RecyclerView view) {
        return checked(view, bytes, key).getAdapter();
    }

    public static void setLinearVisibility(byte[] bytes, int key, View view, int visibility) {
        checked(view, bytes, key).setVisibility(visibility);
    }

    public static void setTextVisibility(byte[] bytes, int key, View view, int visibility) {
        checked(view, bytes, key).setVisibility(visibility);
    }

    public static void setViewAlpha(byte[] bytes, int key, View view, float alpha) {
        checked(view, bytes, key).setAlpha(alpha);
    }

    public static DisplayMetrics getDisplayMetricsChecked(byte[] bytes, int key, Resources resources) {
        return checked(resources, bytes, key).getDisplayMetrics();
    }

    public static DisplayMetrics displayMetricsOf(byte[] bytes, int key, Resources resources) {
        return getDisplayMetricsChecked(bytes, key, resources);
    }

    // ---- event parameters: a new map that the caller fills and hands to the event dispatcher

    public static HashMap<String, String> newDecodedObject(byte[] bytes, int key, Object value) {
        return new HashMap<>();
    }

    public static HashMap<String, String> newDecodedObjectLogged(byte[] bytes, int key, Object value) {
        Log.d(TAG, text(bytes, key) + value);
        return new HashMap<>();
    }

    public static HashMap<String, String> newEventParams(byte[] bytes, int key, Object value) {
        return new HashMap<>();
    }

    public static HashMap<String, String> createParams(byte[] bytes, int key, Object value) {
        return new HashMap<>();
    }

    public static HashMap<String, String> paramsOf(byte[] bytes, int key, Object value) {
        return new HashMap<>();
    }

    // ---- events: the event named by the hidden text goes to the dispatcher with its parameters

    public static void putAndClear(byte[] bytes, int key, DismissClickListener dispatcher, Map<String, String> params) {
        dispatcher.onEvent(text(bytes, key), params);
        params.clear();
    }

    public static void putAndClearDecoded(byte[] bytes, int key, DismissClickListener dispatcher, Map<String, String> params) {
        dispatcher.onEvent(text(bytes, key), params);
        params.clear();
    }

    public static void dispatchEvent(byte[] bytes, int key, DismissClickListener dispatcher, Map<String, String> params) {
        dispatcher.onEvent(text(bytes, key), params);
    }

    public static void sendEvent(byte[] bytes, int key, DismissClickListener dispatcher, Map<String, String> params) {
        dispatcher.onEvent(text(bytes, key), params);
    }

    public static void sendDecodedEvent(byte[] bytes, int key, DismissClickListener dispatcher, Map<String, String> params) {
        dispatcher.onEvent(text(bytes, key), params);
    }

    public static void report(byte[] bytes, int key, DismissClickListener dispatcher, Map<String, String> params) {
        dispatcher.onEvent(text(bytes, key), params);
    }

    // ---- maps

    public static HashMap newHashMap(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap mapOf(String key1, Object value1, String key2, Object value2) {
        HashMap map = newHashMap(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static Map<String, String> newMapOfTwoPairs(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Puts a feed item's title under titleKey and its video's duration (its JSON's value of durationKey) under
     * durationKey; gives back the video's size.
     */
    public static long putTitleAndDuration(Map map, String titleKey, String title, ad.feed.material.FeedItem item,
                                           String durationKey) {
        map.put(titleKey, title);
        map.put(durationKey, item.content == null ? 0 : item.content.optInt(durationKey));
        return item.getVideoSize();
    }

    /** Puts the value under key, adds the map to the list and gives back a new map for the next item. */
    public static HashMap putAndCollect(Map map, String key, Object value, List list, Map added) {
        map.put(key, value);
        list.add(added);
        return new HashMap();
    }

    // ---- spans and activities

    public static void setStyleSpan(int style, Spannable text, int start, int end, int flags) {
        text.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static void setForegroundColor(int color, Spannable text, int start, int end, int flags) {
        text.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }

    public static void setColorSpan(int color, Spannable text, int start, int end, int flags) {
        text.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }

    public static void startActivity(Context context, Class<?> target, int flags) {
        context.startActivity(new Intent(context, target).addFlags(flags));
    }

    /** The content server's address (AdApi's host) followed by the given path. */
    public static String appendKeyword(StringBuilder builder, String path) {
        return builder.append(ad.request.AdApi.getDebugHost()).append(path).toString();
    }

    /** appendKeyword under the name the news related list's request calls it by. */
    public static String buildApiUrl(StringBuilder builder, String path) {
        return appendKeyword(builder, path);
    }

    public static String buildUrl(StringBuilder builder, String path) {
        return buildApiUrl(builder, path);
    }

    /** The clock's server time divided by the unit (1000: seconds), as text. */
    public static String divideToString(app.session.ServerClock clock, long unit) {
        return String.valueOf(clock.getServerTime() / unit);
    }

    /** Adds a channel (its label and category key) to the list. */
    public static void addPairToList(String label, String key, List<ad.feed.material.AdSlotConfig.Item> list) {
        list.add(new ad.feed.material.AdSlotConfig.Item(label, key));
    }
}
