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

    public void send() {
        EventDispatcher.dispatchEvent(event, params);
    }
}
