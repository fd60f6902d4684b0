package app.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.feed.material.DynamicModel;

/** Settings models registered by key; a registered one wins over a settings file of the same key. */
public class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final Map<String, DynamicModel> configs = new ConcurrentHashMap<>();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }
}
