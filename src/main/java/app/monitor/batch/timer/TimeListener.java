package app.monitor.batch.timer;

/** Told the time on each tick of the monitor's timer. */
public interface TimeListener {
    void onTimeEvent(long time);
}
