package app.util2;

/**
 * Refreshes the content SDK's remote configs after the app log resets the device or session. The settings come
 * again with the next token (their fetch at start); the AB config and the strategy have no server here, so their
 * refresh is only logged.
 */
public final class ConfigRefresher {
    private ConfigRefresher() {
    }

    public static void refreshSettings() {
        AdLog.log("ConfigRefresher", "refresh settings", null);
    }

    public static void refreshAbConfig() {
        AdLog.log("ConfigRefresher", "refresh ab config", null);
    }

    public static void refreshStrategy() {
        AdLog.log("ConfigRefresher", "refresh strategy", null);
    }
}
