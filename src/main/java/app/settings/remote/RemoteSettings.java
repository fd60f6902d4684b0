package app.settings.remote;

import ad.feed.material.AdSlotConfig;
import app.util2.PreferenceStore;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The content feed's settings as the content server sends them (the JSON keys are the field names). The SDK's start
 * (TokenManager) reads the last answer from the preferences ("cfg_data", Base64; its time "update_time").
 */
public class RemoteSettings {
    private static volatile RemoteSettings instance;

    public static RemoteSettings getInstance() {
        if (instance == null) {
            synchronized (RemoteSettings.class) {
                if (instance == null) {
                    instance = new RemoteSettings();
                }
            }
        }
        return instance;
    }

    public transient final PreferenceStore prefs = PreferenceStore.of("dpsdk_setting_cfg", 0);
    /** The feed's channels: label (key) and category (value). */
    public transient final List<AdSlotConfig.Item> itemList = new ArrayList<>();
    public transient long updateTime;

    public Config config = new Config();
    public Style style = new Style();

    public String serverAddress;
    public int offsetX;
    public int offsetY;
    public int pollInterval;
    /** 1: personalised feed (privacy switch on), 0: off. */
    public int mode = 1;
    public int adShowMode;
    public int cacheDuration = 1800;
    public int overCardAction;
    public int overCardDelay = 3;
    public int reportPercent;
    public int watchPercent;
    public int likeSwitch = 1;
    public int favorSwitch = 1;
    public int shareSwitch = 1;
    public int sideAdSwitch;
    public int adFeedSwitch = 1;
    public int shareEnabled = 1;
    public int commentEnabled = 1;
    /** 0: the draw feed's videos show no interstitial ad. */
    public int canShow = 1;
    public int likeEnabled = 1;
    public int musicVisible = 1;
    public int customPlayer;
    public int avatarClickable = 1;
    public int overCardEnabled;
    public int enabled = 1;
    public String bgColor = "#FFFFFF";
    public String fontColor = "#222222";
    public float cornerRadius = 4f;
    public float titleSize = 15f;
    public float nameSize = 15f;
    public float descSize = 14f;
    public float musicSize = 12f;

    /** The draw feed's ad positions and switches. */
    public static class Config {
        public int blankDetectSwitch;
        public int adSlotId = 3;
        public int followSep = 5;
        public int followPos = 8;
        public int viewIndex = -1;
        public int listIndex = -1;
        public int mode;
        public int waitAdInit;
    }

    /** Text sizes and colours of the news list. */
    public static class Style {
        public float titleSize = 17f;
        public String titleColor = "#222222";
        public String stickColor = "#F04142";
        public float sourceSize = 12f;
        public String sourceColor = "#999999";
        public float commentSize = 12f;
        public String commentColor = "#999999";
    }

    /**
     * Takes the keys present in {@code json} (others keep their values) into these settings and the display
     * sections of {@link DisplayConfig}. Its one caller, the SDK's start, hands it a stored answer (save false).
     */
    public void applyConfig(boolean save, String raw, JSONObject json) {
        if (json == null) {
            return;
        }
        DisplayConfig display = DisplayConfig.getInstance();
        new GsonBuilder()
                .registerTypeAdapter(RemoteSettings.class, (InstanceCreator<RemoteSettings>) type -> this)
                .create().fromJson(json.toString(), RemoteSettings.class);
        new GsonBuilder()
                .registerTypeAdapter(DisplayConfig.class, (InstanceCreator<DisplayConfig>) type -> display)
                .create().fromJson(json.toString(), DisplayConfig.class);
        display.config = config;
    }
}
