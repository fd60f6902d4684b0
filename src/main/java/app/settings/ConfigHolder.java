package app.settings;

import ad.feed.material.DynamicModel;

/** The content SDK's settings model in use. */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public DynamicModel current;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }
}
