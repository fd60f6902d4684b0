/*
 * Buffers service events, log entries and API events in three capped lists, then replays them to
 * an SDKMonitor. Each add method appends under that list's own lock and drops the oldest entry
 * when the list is over maxQueueSize. start runs once per instance and hands the replay to an
 * executor. The replay drains services first, then logs, then API events, copying and clearing
 * each list under its lock, so items added during the replay stay queued.
 */
package app.monitor.model;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;

import app.monitor.batch.timer.executor.ExecutorHolder;

import java.util.LinkedList;

public class EventQueue {
    public final LinkedList<ServiceEvent> serviceEvents = new LinkedList<>();
    public final LinkedList<LogEntry> logEntries = new LinkedList<>();
    public final LinkedList<ApiEvent> apiEvents = new LinkedList<>();
    /**
     * The cap is checked with >, so a list holds up to maxQueueSize + 1. At 201 entries, the next
     * add polls one and appends, leaving 201.
     */
    public int maxQueueSize = 200;
    public boolean started = false;

    /**
     * "api_error" goes to monitorApiError and "api_all" to monitorSLA, with the same arguments.
     * Null events, empty types and any other type are dropped.
     */
    public static void dispatchApiEvent(EventQueue queue, SDKMonitor sdk, ApiEvent event) {
        if (event == null || TextUtils.isEmpty(event.type)) return;
        if (event.type.equals("api_error")) {
            sdk.monitorApiError(event.timestamp, event.duration, event.category, event.route, event.message, event.status, event.extra);
        } else if (event.type.equals("api_all")) {
            sdk.monitorSLA(event.timestamp, event.duration, event.category, event.route, event.message, event.status, event.extra);
        }
    }

    public void addApiEvent(ApiEvent event) {
        synchronized (apiEvents) {
            if (apiEvents.size() > maxQueueSize) {
                apiEvents.poll();
            }
            apiEvents.add(event);
        }
    }

    public void addServiceEvent(ServiceEvent event) {
        synchronized (serviceEvents) {
            if (serviceEvents.size() > maxQueueSize) {
                serviceEvents.poll();
            }
            serviceEvents.add(event);
        }
    }

    // Hands all queued events to the monitor once; later calls do nothing.
    public void start(final SDKMonitor sdk) {
        if (started) return;
        // Set before scheduling, so every later call returns at once, even if the task has not run
        // yet.
        started = true;

        ((ExecutorHolder) null).executor.execute(new Runnable() {
            @Override
            public void run() {
                // Any Throwable from a monitor call ends the rest of the replay silently; lists
                // already cleared are not refilled.
                try {
                    LinkedList<ServiceEvent> serviceQueue;
                    synchronized (serviceEvents) {
                        serviceQueue = new LinkedList<>(serviceEvents);
                        serviceEvents.clear();
                    }
                    for (ServiceEvent event : serviceQueue) {
                        // Service events with a null or empty service name are skipped.
                        if (event != null && !TextUtils.isEmpty(event.service)) {
                            sdk.monitorService(event.service, event.status, event.metrics, event.extra, event.tags,
                                    event.logs, event.timestamp);
                        }
                    }

                    LinkedList<LogEntry> logQueue;
                    synchronized (logEntries) {
                        logQueue = new LinkedList<>(logEntries);
                        logEntries.clear();
                    }
                    for (LogEntry entry : logQueue) {
                        if (entry == null) {
                            continue;
                        }
                        sdk.monitorCommonLogInternal(entry.logType, entry.data, entry.timestamp);
                    }

                    LinkedList<ApiEvent> apiQueue;
                    synchronized (apiEvents) {
                        apiQueue = new LinkedList<>(apiEvents);
                        apiEvents.clear();
                    }
                    // Filtering and routing by type happen inside dispatchApiEvent.
                    for (ApiEvent event : apiQueue) {
                        dispatchApiEvent(EventQueue.this, sdk, event);
                    }
                } catch (Throwable ignored) {
                }
            }
        });
    }
}
