package ad.event;

import java.util.HashMap;
import java.util.Map;

import app.debug.cache.EventDispatcher;

/**
 * One content event (category, event name, source and the caller's extras) with its values; send hands it to the
 * app's event bus.
 */
public final class AdEventTracker {
    private final String event;
    private final Map<String, String> params = new HashMap<>();

    public AdEventTracker(String category, String event, String source, Map<String, Object> extras) {
        this.event = event;
        putString("category_name", category);
        putString("enter_from", source);
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public AdEventTracker putString(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public AdEventTracker putInt(String key, int value) {
        return putString(key, String.valueOf(value));
    }

    public AdEventTracker putLong(String key, long value) {
        return putString(key, String.valueOf(value));
    }

    public AdEventTracker addParam(String key, String value) {
        return putString(key, value);
    }

    public AdEventTracker addIdParam(String key, long value) {
        return putLong(key, value);
    }

    public AdEventTracker addIntParam(String key, int value) {
        return putInt(key, value);
    }

    public AdEventTracker addNumberParam(String key, long value) {
        return putLong(key, value);
    }

    public AdEventTracker addSourceParam(String key, int value) {
        return putInt(key, value);
    }

    public AdEventTracker setExtraItems(dp.sdk.core.impl.main.param.ExtraParam[] extras) {
        if (extras != null) {
            for (dp.sdk.core.impl.main.param.ExtraParam extra : extras) {
                if (extra != null && extra.getKey() != null) putString(extra.getKey(), extra.getValue());
            }
        }
        return this;
    }

    public AdEventTracker put(String key, String value) {
        return putString(key, value);
    }

    public AdEventTracker putParam(String key, Object value) {
        return putString(key, String.valueOf(value));
    }

    public void send() {
        EventDispatcher.dispatchEvent(event, params);
    }
}
