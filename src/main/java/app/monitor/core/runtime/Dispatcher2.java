package app.monitor.core.runtime;

/**
 * The monitor's process-wide dispatcher, made when AppState loads.
 */
public class Dispatcher2 {
}
