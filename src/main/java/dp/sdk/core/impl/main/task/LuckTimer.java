package dp.sdk.core.impl.main.task;

import android.os.SystemClock;

/**
 * Counts the time a draw feed's video plays (the reading reward's clock): it runs from a start to a stop or pause,
 * and keeps the time played until it is reset. Each start and stop names its reason.
 */
public class LuckTimer {
    private long startedAt = -1L;
    private long played;
    public String lastReason;

    public boolean isRunning() {
        return startedAt >= 0L;
    }

    public void start(String reason) {
        lastReason = reason;
        if (!isRunning()) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop(String reason) {
        lastReason = reason;
        if (isRunning()) {
            played += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }

    /** The time played so far, in ms. */
    public long getPlayed() {
        return played + (isRunning() ? SystemClock.elapsedRealtime() - startedAt : 0L);
    }

    public void play() {
        start("play");
    }

    public void pause() {
        stop("pause");
    }

    public void finish() {
        stop("finish");
    }

    public void reset() {
        startedAt = -1L;
        played = 0L;
    }

    /** A new video: the time played starts again from 0, running or not. */
    public void resetProgress() {
        played = 0L;
        if (isRunning()) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
