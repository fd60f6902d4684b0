package sdk.common.core.runtime.config;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * The ad SDK's app settings, read once from the app's ConfigVigame.xml (CoreManager.initConfig): the raw
 * key/value text and the fields taken from it.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public final HashMap<String, String> configMap = new HashMap<>();
    public boolean loaded;
    public int screenOrientation = 1;
    public boolean debug;
    public String gameOpenActivity = "";
    public String splashFile = "";
    public boolean isSdk;
    public boolean withSplashAd;
    public boolean noSplash;
    public boolean blackFirst;
    public boolean fixSpecialScreen;
    public boolean showCopyright;
    public boolean autoFullScreen;
    public int delayTimes;
    public int companyIndex;
    public boolean healthEnable;
    public boolean healthMsgEnable;
    public String copyrightPerson = "";
    public String copyrightNum = "";
    public String publicationNum = "";
    public String publicationPerson = "";
    public String registeredNum = "";
    public int healthColor;
    public int healthBottom;
    public boolean isBc;
    public boolean adTest;
    public boolean hideUpdateWin;
    public String policyUrl = "";
    public String agreementUrl = "";

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The text stored under the key, or the default when there is none. */
    public String getString(String key, String defValue) {
        String value = configMap.get(key);
        return value != null ? value : defValue;
    }

    /** "true"/"false" in any case; other text, or none, gives the default. */
    public boolean getBoolean(String text, boolean defValue) {
        if (TextUtils.isEmpty(text)) {
            return defValue;
        }
        String value = text.trim();
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        if (value.equalsIgnoreCase("false")) {
            return false;
        }
        return defValue;
    }

    /** The number the text holds; other text, or none, gives the default. */
    public int getInt(String text, int defValue) {
        if (TextUtils.isEmpty(text)) {
            return defValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
