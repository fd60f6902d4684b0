package app.sdk.log.core.monitor.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote switches of the log channels, by config key; the registry itself answers for none (remove off). */
public final class ConfigRegistry implements ConfigProvider {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public static final Map<String, ConfigProvider> configs = new ConcurrentHashMap<>();

    private ConfigRegistry() {
    }

    @Override
    public boolean getRemoveSwitch() {
        return false;
    }
}
