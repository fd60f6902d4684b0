/*
 * Runs a background loop that moves log entries from a shared in-memory list into a
 * database-backed queue and uploads stored rows one at a time. Each pass persists at most one
 * polled entry, sometimes prunes stored rows, and then, when DialogStateObserver reports
 * availability, reads the row with the next id above lastId and sends it using the AdInfo that
 * listener.adInfos holds for the row's model. The outcome goes to database.onSendResult, and its
 * return value sets retryDelay. Between passes the thread waits on lock, and with a delay of 0
 * only a notify on lock ends that wait. Setting the shared stop flag ends the loop at the next
 * check.
 */
package app.log.queue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.log.core.monitor.batch.LogChannel;
import app.sdk.log.core.monitor.batch.LogChannel.ConfigImpl;
import app.sdk.log.core.monitor.batch.LogChannel.SenderImpl;
import app.sdk.log.core.monitor.settings.ConfigProvider;
import app.sdk.log.core.monitor.settings.ConfigRegistry;

public final class LogSender extends Thread {
    /**
     * Shared with producers; the loop polls it while synchronized on the list itself.
     */
    public final LinkedList<LogEntry> queue;
    /**
     * Monitor the loop waits on between passes.
     */
    public final Object lock = new Object();
    public final Context context;
    /**
     * Checked before each stage, so a stop takes effect between steps but never interrupts a send
     * in progress.
     */
    public final AtomicBoolean stopped;
    public DismissClickListener listener;
    public final LogDatabase database;
    /**
     * lastId is the scan position over stored row ids: -1 means the scan was reset and 0 means it
     * has just restarted from the lowest id. lastCheck is when pruning last ran. retryDelay is the
     * wait in milliseconds, where 0 means wait until notified.
     */
    public long lastId = -1L, lastCheck = 0, retryDelay = TimeUnit.MINUTES.toMillis(2);
    /**
     * Rotation position in a URL list; it is kept across entries and across models.
     */
    public int index;

    public LogSender(Context context, DismissClickListener dismissClickListener, LinkedList<LogEntry> queue, AtomicBoolean stop) {
        super("LogSender");
        this.listener = dismissClickListener;
        this.context = context;
        this.queue = queue;
        this.stopped = stop;
        // Double-checked creation so that every sender shares one LogDatabase instance.
        if (LogDatabase.instance == null) {
            synchronized (LogDatabase.class) {
                if (LogDatabase.instance == null) {
                    LogDatabase.instance = new LogDatabase(context);
                }
            }
        }
        database = LogDatabase.instance;
    }

    /**
     * Sends nothing and returns false when the payload is null or empty or the url is empty.
     */
    public final boolean trySend(AdInfo adInfo, String url, byte[] content) {
        boolean result = false;
        if (content != null && content.length > 0 && !TextUtils.isEmpty(url)) {
            result = adInfo.send(url, content);
        }
        return result;
    }

    public final boolean isStopped() {
        return stopped.get();
    }

    @Override
    public void run() {
        while (!isStopped()) {
            boolean flush = false, touch = false;
            LogEntry entry = null;
            if (!isStopped()) {
                // Takes at most one entry per pass. touch records whether more entries remain, so
                // the loop skips its wait and drains them on the following passes.
                synchronized (queue) {
                    if (!isStopped()) {
                        if (!queue.isEmpty()) {
                            entry = queue.poll();
                        }
                        touch = !queue.isEmpty();
                    }
                }
                try {
                    if (entry != null && database.insert(entry.model, entry.content) >= Long.MAX_VALUE) {
                        database.clear();
                    }
                } catch (SQLiteFullException e) {
                    // A full database is cleared so that later logs can still be stored.
                    database.clear();
                }
            }

            if (!isStopped()) {
                // Pruning runs only after the scan has been reset and more than 10 minutes have
                // passed; since lastCheck starts at 0, the first pass prunes. Setting lastId to 0
                // restarts the scan from the lowest id.
                if (lastId < 0 && System.currentTimeMillis() - lastCheck > TimeUnit.MINUTES.toMillis(10)) {
                    lastId = 0;

                    if (!isStopped()) {
                        if (listener.adInfos != null && !listener.adInfos.isEmpty()) {
                            for (final String model : listener.adInfos.keySet()) {
                                if (isStopped()) {
                                    break;
                                }
                                AdInfo value = listener.adInfos.get(model);
                                if (value == null) continue;
                                AdInfo.Policy policy = value.policy;
                                if (policy == null) continue;
                                // Each configured model is pruned with its own maximum retry count
                                // and a 7-day age.
                                database.cleanup(model, ((SenderImpl) policy).getMaxRetries(), TimeUnit.DAYS.toMillis(7));
                            }
                        }
                        // A final pass with no model and no retry limit uses a 10-day age.
                        database.cleanup(null, -1, TimeUnit.DAYS.toMillis(10));
                    }
                    lastCheck = System.currentTimeMillis();
                }
                // While unavailable nothing is read or sent, and the loop waits the default 2
                // minutes.
                if (!DialogStateObserver.INSTANCE.isAvailable(context)) {
                    retryDelay = TimeUnit.MINUTES.toMillis(2);
                } else {
                    // next stored entry after lastId
                    entry = null;
                    synchronized (database) {
                        if (database.isReady()) {
                            Cursor cursor = null;
                            try {
                                // Fetches the single row with the smallest id greater than lastId.
                                cursor = database.db.query("queue", LogDatabase.COLUMNS, "_id > ?",
                                        new String[]{String.valueOf(lastId)}, null, null, "_id ASC", "1");
                                if (cursor.moveToNext()) {
                                    entry = new LogEntry();
                                    // Column positions follow LogDatabase.COLUMNS: id, content,
                                    // model, an unread column, retry count, then last attempt
                                    // time.
                                    entry.id = cursor.getLong(0);
                                    entry.content = cursor.getBlob(1);
                                    entry.model = cursor.getString(2);
                                    cursor.getLong(3);
                                    entry.retryCount = cursor.getInt(4);
                                    entry.lastAttemptTime = cursor.getLong(5);
                                }
                            } catch (Exception ex) {
                                String e = "getLog exception " + ex;
                            } finally {
                                LogDatabase.closeCursor(cursor);
                            }
                        }
                    }
                    if (entry != null) {
                        // Moves the scan past this row. For example, lastId 0 and row id 5 give
                        // lastId 5, so the next pass reads ids above 5.
                        if (lastId < entry.id) {
                            lastId = entry.id;
                        } else {
                            lastId++;
                        }

                        boolean success = false;
                        // Empty payloads stay skipped and are reported as sent.
                        boolean skip = true;
                        byte[] content = entry.content;
                        AdInfo.Sender sender = null;
                        if (content != null && content.length > 0) {
                            skip = false;

                            AdInfo options = listener.adInfos.get(entry.model);
                            if (options == null) {
                                // Restarts the loop without reporting a result or waiting; the row
                                // stays stored, and because lastId has advanced, it is passed over
                                // until the scan resets.
                                continue;
                            }
                            final AdInfo.Policy policy = options.policy;
                            if (policy == null) {
                                continue;
                            }
                            final AdInfo.Config config = options.config;
                            long now = System.currentTimeMillis();
                            sender = (SenderImpl) policy;
                            final long interval = sender.getInterval();
                            boolean removed = false;
                            if (config != null) {
                                final ConfigImpl configImpl = (ConfigImpl) config;
                                final String key = configImpl.key;
                                final ConfigProvider provider = ConfigRegistry.INSTANCE;
                                // The remove switch comes from ConfigRegistry under the config's
                                // key. A missing key or entry counts as off.
                                removed = !TextUtils.isEmpty(key) && ConfigRegistry.configs.get(key) != null
                                        ? ConfigRegistry.configs.get(key).getRemoveSwitch() : false;
                                if (!removed) {
                                    final LogChannel channel = configImpl.owner;
                                    // Uses the larger of the upload and remote intervals, raised
                                    // to minInterval when not above it. For example, intervals of
                                    // 30 s and 60 s with a minimum of 10 s give 60 s.
                                    long throttle = channel.uploadInterval > channel.remoteInterval
                                            ? channel.uploadInterval : channel.remoteInterval;
                                    if (throttle <= channel.minInterval) {
                                        throttle = channel.minInterval;
                                    }
                                    // too soon after the previous send for this entry's config
                                    if (throttle > 0 && now - options.lastSendTime < throttle) {
                                        continue;
                                    }
                                    // Stamped before the attempt, so the throttle spaces out
                                    // attempts and not only successful sends.
                                    options.lastSendTime = System.currentTimeMillis();
                                }
                            }
                            if (removed) {
                                // remove switch is on: mark the entry as sent
                                success = true;
                            } else {
                                // Backoff grows linearly with retries. With a 30 s interval and
                                // retryCount 3, the row is skipped until 90 s after its last
                                // attempt.
                                if (interval > 0 && entry.retryCount > 0
                                        && now - entry.lastAttemptTime < interval * entry.retryCount) {
                                    continue;
                                }
                                final String previous = options.lastUrl;
                                final List<String> urls = sender.getUrls();
                                if (urls == null) {
                                    continue;
                                }
                                try {
                                    String endpoint = sender.getEndpoint();
                                    if (!TextUtils.isEmpty(endpoint)) { // only one http
                                        success = trySend(options, endpoint, entry.content);
                                    } else if (!TextUtils.isEmpty(previous)) { // priority to send to the last successful
                                        success = trySend(options, previous, entry.content);
                                        if (!success) {
                                            // Clearing the remembered URL makes the next send fall
                                            // through to rotation.
                                            options.lastUrl = "";
                                        }
                                    } else { // rotation
                                        // With rotation on, the index moves forward before each
                                        // attempt, so successive attempts cycle through the list.
                                        if (config != null && ((ConfigImpl) config).owner.rotateUrls) {
                                            index++;
                                        }
                                        // An index past the end wraps to the first URL. For
                                        // example, with 3 URLs and index 2, the increment gives 3,
                                        // which resets to 0 and sends to urls[0].
                                        if (urls.size() > index && index >= 0) {
                                            endpoint = urls.get(index);
                                            success = trySend(options, endpoint, entry.content);
                                            if (success) {
                                                options.lastUrl = endpoint;
                                            }
                                        } else {
                                            index = 0;
                                            // An empty list makes get(0) throw, and the catch
                                            // below turns that into a failed send.
                                            endpoint = urls.get(0);
                                            success = trySend(options, endpoint, entry.content);
                                            if (success) {
                                                options.lastUrl = endpoint;
                                            }
                                        }
                                    }
                                } catch (Throwable t) {
                                    // Any exception leaves success false, so it is recorded as a
                                    // failed attempt.
                                    String e = "send log exception: " + t;
                                }
                            }
                        }
                        if (!isStopped()) {
                            if (skip) {
                                database.onSendResult(entry.id, true, 0, 0);
                            } else {
                                // Passes the outcome with a 7-day age limit and the model's
                                // maximum retries.
                                if (database.onSendResult(entry.id, success,
                                        TimeUnit.DAYS.toMillis(7), sender.getMaxRetries())) {
                                    // The next wait is interval times (retryCount + 1), capped at
                                    // 2 minutes. For example, 30 s with retryCount 2 gives 90 s,
                                    // while 60 s with retryCount 3 gives 240 s, capped to 120 s. A
                                    // non-positive product keeps the earlier delay, which is still
                                    // capped.
                                    long waitTime = sender.getInterval() * (entry.retryCount + 1);
                                    if (waitTime > 0) {
                                        retryDelay = waitTime;
                                    }
                                    retryDelay = Math.min(TimeUnit.MINUTES.toMillis(2), retryDelay);
                                } else {
                                    retryDelay = TimeUnit.MINUTES.toMillis(2);
                                }
                            }
                        }
                        // After handling a row, the loop goes straight to the next pass without
                        // waiting.
                        flush = true;
                    } else {
                        boolean queueEmpty = false;
                        // A miss right after a restart means no row has a positive id, so the rows
                        // are counted to see whether the table is empty.
                        if (lastId == 0) {
                            long count = 0;
                            synchronized (database) {
                                if (database.isReady()) {
                                    Cursor cursor = null;
                                    try {
                                        final StringBuilder sb = new StringBuilder(512);
                                        sb.append("select count(*) from queue");
                                        if (!TextUtils.isEmpty(null)) {
                                            sb.append(" ").append((String) null);
                                        }
                                        // Counts all stored rows; any failure counts as zero.
                                        cursor = database.db.rawQuery(sb.toString(), null);
                                        if (cursor.moveToNext()) {
                                            count = cursor.getLong(0);
                                        }
                                    } catch (Throwable t) {
                                        count = 0;
                                    } finally {
                                        LogDatabase.closeCursor(cursor);
                                    }
                                }
                            }
                            if (count == 0) {
                                // nothing stored: wait until notified
                                retryDelay = 0;
                                queueEmpty = true;
                            }
                        }
                        // Resets the scan. A second consecutive miss with lastId at -1, or a miss
                        // while the delay is still 0, waits 2 minutes.
                        if (!queueEmpty) {
                            if (lastId == -1 || retryDelay == 0) {
                                retryDelay = TimeUnit.MINUTES.toMillis(2);
                            }
                            // Resetting to -1 makes the next pass eligible for pruning and then
                            // rescan from the lowest id.
                            lastId = -1;
                        }
                    }
                }
            }

            if (isStopped()) {
                break;
            }
            // Waits only when no row was handled and no in-memory entries remain. An interrupt
            // just resumes the loop.
            if (!flush && !touch) {
                synchronized (lock) {
                    try {
                        if (retryDelay == 0) {
                            lock.wait();
                        } else {
                            lock.wait(retryDelay);
                        }
                    } catch (final InterruptedException ignored) {
                    }
                }
            }
        }
    }
}
