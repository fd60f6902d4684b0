package app.monitor.core;

/**
 * Made for each LaunchConfig as it is built.
 */
public class ItemSelectCallback {
    public ItemSelectCallback(LaunchConfig config) {
    }
}
