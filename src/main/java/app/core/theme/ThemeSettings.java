package app.core.theme;

/** The content pages' colours (the toasts' text and background), as "#rrggbb" strings. */
public final class ThemeSettings {
    private static final ThemeSettings INSTANCE = new ThemeSettings();

    public final Config mConfig = new Config();

    public static ThemeSettings getInstance() {
        return INSTANCE;
    }

    public String getToastTextColor() {
        return mConfig.toastTextColor;
    }

    public String getToastBgColor() {
        return mConfig.toastBgColor;
    }

    public static class Config {
        public String toastTextColor = "#222222";
        public String toastBgColor = "#e8f4ff";
        public String errorToastTextColor = "#f04142";
        public String errorToastBgColor = "#fff2f2";
    }
}
