package app.monitor.core.runtime;

/**
 * The report engine's policy when the app sets none.
 */
public class DefaultPolicy {
}
