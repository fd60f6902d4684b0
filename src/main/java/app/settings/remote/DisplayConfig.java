package app.settings.remote;

import ad.feed.material.AdSlotConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * What the content feed shows and where it places ads: the sections the server sends (JSON keys are the field names,
 * taken in by {@link RemoteSettings#applyConfig}) over {@link RemoteSettings}, with the player the feed holds.
 */
public class DisplayConfig {
    private static volatile DisplayConfig instance;

    public static DisplayConfig getInstance() {
        if (instance == null) {
            synchronized (DisplayConfig.class) {
                if (instance == null) {
                    instance = new DisplayConfig();
                }
            }
        }
        return instance;
    }

    public static DisplayConfig getDisplayConfig() {
        return getInstance();
    }

    public static DisplayConfig get() {
        return getInstance();
    }

    public static RemoteSettings getSettings() {
        return RemoteSettings.getInstance();
    }

    public transient final RemoteSettings settings = RemoteSettings.getInstance();
    public transient final RemoteSettings remoteSettings = settings;
    public transient RemoteSettings.Config config = settings.config;
    public transient VideoPlayerHolder playerHolder;
    public transient final Loader loader = new Loader();

    public AdConfig adConfig = new AdConfig();
    public UiConfig uiConfig = new UiConfig();
    public GridLayout gridLayout = new GridLayout();
    public StyleConfig styleConfig = new StyleConfig();
    public TabConfig tabConfig = new TabConfig();
    public NewsSettings newsSettings = new NewsSettings();

    /** Ads in the related-news list. */
    public static class AdConfig {
        public int autoPlay = 1;
        public int firstAdIndex = 2;
        public int adSep = 4;
        public int adFollowPos = 6;
        public int altFirstAdIndex = 1;
        public int altAdSep = 3;
        public int altAdFollowPos = 4;
    }

    public static class UiConfig {
        public float gridDescTextSize = 13f;
        public float gridAuthorTextSize = 11f;
    }

    /** Ads in the video grid, without and with a card on top. */
    public static class GridLayout {
        public int firstAdPos = 2;
        public int followSep = 6;
        public int followPos = 8;
        public int cardFirstAdPos = 3;
        public int cardFollowSep = 6;
        public int cardFollowPos = 9;
    }

    /** Percent of an item that must be visible before it counts as shown, by content style. */
    public static class StyleConfig {
        public int immersionRatio = 50;
        public int nineBlockRatio = 50;
        public int defaultRatio = 50;
    }

    public static class TabConfig {
        /** 0: the first tab named "" is the recommended feed; 1: the named tabs only. */
        public int tabMode;
        public String indicatorColor = "#F04142";
    }

    /** Ads in the news list. */
    public static class NewsSettings {
        public int firstAdPos = 3;
        public int followAdSep = 5;
        public int followAdPos = 8;
        public int requestAdMode;
    }

    /** Restores what the user chose (the personalised-feed mode) from the preferences. */
    public class Loader {
        public void load() {
            settings.mode = settings.prefs.preferences.getInt("mode", settings.mode);
        }
    }

    /** The personalised-feed switch: 1 on, 0 off; kept for the next start. */
    public void setMode(int mode) {
        settings.mode = mode;
        settings.prefs.preferences.edit().putInt("mode", mode).apply();
    }

    /** The channels the settings list; every scene is offered the same list. */
    public List<AdSlotConfig.Item> getChannelsByScene(String scene) {
        return new ArrayList<>(settings.itemList);
    }

    public boolean isCustomPlayerEnabled() {
        return settings.customPlayer == 1;
    }

    public boolean isAvatarClickable() {
        return settings.avatarClickable == 1;
    }

    public boolean isOverCardEnabled() {
        return settings.overCardEnabled == 1;
    }

    public boolean isEnabled() {
        return settings.enabled == 1;
    }

    public boolean isLikeEnabled() {
        return settings.likeEnabled == 1;
    }

    public boolean isMusicVisible() {
        return settings.musicVisible == 1;
    }
}
