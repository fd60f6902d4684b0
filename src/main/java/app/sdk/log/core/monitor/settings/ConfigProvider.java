package app.sdk.log.core.monitor.settings;

/** A channel's remote switches: the remove switch drops its logs instead of sending them. */
public interface ConfigProvider {
    boolean getRemoveSwitch();
}
