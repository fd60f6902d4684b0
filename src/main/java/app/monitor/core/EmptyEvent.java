package app.monitor.core;

/**
 * A monitor event that carries nothing: posting it only wakes the monitor's thread.
 */
public class EmptyEvent implements Runnable {
    @Override
    public void run() {
    }
}
