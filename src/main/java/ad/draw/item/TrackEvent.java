/*
 * Holds one tracking event's name, id and parameters; initialize does not reset reported, which
 * starts false.
 */
package ad.draw.item;

import java.util.Map;

public class TrackEvent {
    public String eventName;
    public String eventId;
    public Map<String, Object> params;
    public boolean reported = false;

    public void initialize(String name, String id, Map<String, Object> data) {
        eventName = name;
        eventId = id;
        params = data;
    }
}
