package app.monitor.core.event;

/**
 * Whether ensure reporting is on in this process; any EnsureReporter turns it on.
 */
public final class FlagHolder {
    public static volatile boolean enabled;

    private FlagHolder() {
    }
}
