/*
 * Collects monitoring events for one app ID and sends them to an EventReporter in batches.
 * addEvent stamps each JSON payload with the app ID and the current time, and forces a flush when
 * the queue is full. Timer ticks through onTimeEvent also call flush, which decides whether to
 * send, swaps the queue out under its lock and reports the copy. While closed is true, events are
 * refused and ticks are ignored.
 */
package app.monitor.batch;

import android.content.Context;

import java.util.LinkedList;

import org.json.JSONObject;

import app.monitor.batch.event.BatchEvent;
import app.monitor.batch.timer.TimeListener;

public class EventBatcher implements TimeListener {
    public String appId;
    public EventReporter reporter;
    /**
     * Pending events; addEvent and the copy-and-clear in flush both lock on this list.
     */
    public final LinkedList<BatchEvent> events = new LinkedList<BatchEvent>();
    /**
     * Starts at 0, so the age check passes on the first call with any time above 120000.
     */
    public long lastFlushTime = 0;
    public boolean closed = false;

    public EventBatcher(Context context, String appId) {
        reporter = EventReporter.create(context);
        this.appId = appId;
    }

    public void addEvent(String service, String name, JSONObject data) {
        if (closed) {
            return;
        }
        BatchEvent event = new BatchEvent(appId, service, name, data.toString(), System.currentTimeMillis());
        // At 200 queued, the old batch is forced out first, so the new event starts the next
        // batch.
        if (events.size() >= 200) {
            flush(System.currentTimeMillis(), true);
        }
        synchronized (events) {
            events.add(event);
        }
    }

    @Override
    public void onTimeEvent(long time) {
        if (closed) return;
        flush(time, false);
    }

    // Sends queued events when forced, when at least 5 are queued, or after 2 minutes.
    public boolean flush(long time, boolean force) {
        int count = events.size();
        if (count <= 0) {
            return false;
        }
        // Example: with 3 queued and lastFlushTime 10000, time 100000 gives a gap of 90000 and
        // nothing is sent, while time 130001 gives a gap over 120000 and the batch is sent.
        if (!force && count < 5 && time - lastFlushTime <= 120000) {
            return false;
        }
        lastFlushTime = time;
        LinkedList<BatchEvent> copy;
        synchronized (events) {
            // Copying and clearing under the lock lets addEvent keep adding while report runs
            // outside it.
            copy = new LinkedList<BatchEvent>(events);
            events.clear();
        }
        if (!TextUtil.ByteCipher.ByteStringDecoder.isEmpty(copy)) {
            // Exceptions from report are caught and ignored, and the copied events are not put
            // back on the queue.
            try {
                reporter.report(appId, copy);
            } catch (Exception e) {
            }
        }
        // Returns true whenever a batch was taken, even if reporting threw.
        return true;
    }
}
