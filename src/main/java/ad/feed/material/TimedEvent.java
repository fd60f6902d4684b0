/*
 * Records one named event with its millisecond timestamp, a string payload and an int code; the
 * constructor sets all four, and the public fields stay writable.
 */
package ad.feed.material;

public class TimedEvent {
    public String eventName;
    public long timestampMillis;
    public String payload;
    public int code;

    public TimedEvent(String eventName, long timestampMillis, String payload, int code) {
        this.eventName = eventName;
        this.timestampMillis = timestampMillis;
        this.payload = payload;
        this.code = code;
    }
}
