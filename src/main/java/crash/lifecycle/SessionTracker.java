/*
 * Records activity and event history for crash reports. A single shared instance, created lazily
 * by getInstance, registers an ActivityLifecycleTracker on the application. The static fields hold
 * process-wide state, and the instance fields hold the per-activity steps. recordEvent keeps a
 * bounded list of EventRecords and reuses the oldest once the list is full. The build methods turn
 * the paired name and time lists into JSON arrays.
 */
package crash.lifecycle;

import android.app.Application;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.monitor.core.AppState;
import app.monitor.core.util.DateFormats;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionTracker {
    public static long lastSessionTime = -1;
    public static boolean paused;
    public static int launchCount = 1;
    public static volatile SessionTracker instance;
    public static boolean enabled = true;
    public static boolean foreground;
    public static boolean initialized;
    /**
     * eventNames and eventTimes, like pageNames and pageTimes, are read as parallel lists: entry i
     * of one pairs with entry i of the other.
     */
    public List<String> eventNames = new ArrayList<>();
    public List<Long> eventTimes = new ArrayList<>();
    public List<String> pageNames = new ArrayList<>();
    public List<Long> pageTimes = new ArrayList<>();
    public long lastEventTime;
    public long lastTime;
    public String lastEvent;
    public String lastPage;
    public String currentEvent;
    public String currentPage;
    /**
     * Holds at most maxEvents records, with the oldest first.
     */
    public LinkedList<EventRecord> session = new LinkedList<>();
    public String sessionName;
    public long resumeTime;
    public boolean tracking = false;
    public long pauseTime;
    public int activityCount;
    public int maxEvents = 50;
    public Application application;
    public long duration;
    public long sessionStart;
    /** The last lifecycle step of each kind: the activity's class name and the time (ms). */
    public String startedPageName, resumedPageName, pausedPageName, stoppedPageName;
    public long createTime, startedTime, stoppedTime;
    /** The uptime (ms) at which the last resumed activity paused. */
    public long uptimeAtPause;
    /** How an activity was last resumed (1: the process's first resume; 3 and 4: the paused one again, from the background or not) and when. */
    public static int sessionState;
    public static long stateTime;
    /** Whether the last created activity was restored from a saved state. */
    public static boolean hasSavedState;

    public SessionTracker(Application application) {
        lastEventTime = -1;
        this.application = application;
        // With no application, no callbacks are registered. A failure during registration is
        // swallowed, so construction still succeeds.
        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
            } catch (Throwable ignored) {
            }
        }
    }

    public static SessionTracker getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully built
        // instance. AppState.application is read only when the instance is first created.
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker(AppState.application);
                }
            }
        }
        return instance;
    }

    public static void recordEvent(SessionTracker instance, String eventName, long eventTime, String info) {
        // This check sits outside the try, so a null instance throws instead of being swallowed.
        Objects.requireNonNull(instance);
        try {
            EventRecord event = null;
            // Once full, the oldest record is moved to the end and reused.
            if (instance.session.size() >= instance.maxEvents) {
                // For example, with maxEvents 50 and 50 records, the next call polls the first
                // record, appends it at the tail and overwrites its fields, so the size stays 50.
                event = instance.session.poll();
                if (event != null) {
                    instance.session.add(event);
                }
            }
            if (event == null) {
                event = new EventRecord(eventName, info, eventTime);
                instance.session.add(event);
            }
            // These writes are needed for a reused record; for a fresh one they repeat what the
            // constructor already set.
            event.detail = info;
            event.name = eventName;
            event.time = eventTime;
        } catch (Throwable ignored) {
        }
    }

    /**
     * A failed put is ignored, so the returned object may lack that key.
     */
    public final JSONObject buildEventJson(String name, long time) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("time", time);
        } catch (JSONException ignored) {
        }
        return object;
    }

    public final JSONArray buildTimesJson() {
        JSONArray jsonArray = new JSONArray();
        // Pairs pageNames with pageTimes. If pageTimes runs short, the IndexOutOfBoundsException
        // is caught and the entries built so far are returned.
        if (pageNames != null && !pageNames.isEmpty()) {
            for (int i = 0; i < pageNames.size(); i++) {
                try {
                    jsonArray.put(buildEventJson(pageNames.get(i), pageTimes.get(i)));
                } catch (Throwable ignored) {
                    return jsonArray;
                }
            }
        }
        return jsonArray;
    }

    public final JSONArray buildNamesJson() {
        JSONArray jsonArray = new JSONArray();
        // Uses the same pairing for eventNames and eventTimes and stops at the first failed entry.
        if (eventNames != null && !eventNames.isEmpty()) {
            for (int i = 0; i < eventNames.size(); i++) {
                try {
                    jsonArray.put(buildEventJson(eventNames.get(i), eventTimes.get(i)));
                } catch (Throwable ignored) {
                    return jsonArray;
                }
            }
        }
        return jsonArray;
    }

    /**
     * One entry of the session list; recordEvent rewrites its fields in place when it reuses the
     * record.
     */
    public static class EventRecord {

        public String detail;
        public long time;
        public String name;

        public EventRecord(String name, String detail, long time) {
            super();
            this.detail = detail;
            this.time = time;
            this.name = name;
        }

        @Override
        public String toString() {
            // Yields the formatted time, then " : ", then the name and detail separated by a
            // space.
            return DateFormats.getFormat().format(new Date(time)) + " : " + name + " " + detail;
        }
    }
}
