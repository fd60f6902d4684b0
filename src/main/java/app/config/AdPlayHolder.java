package app.config;

/** Where the video part puts its start-up hook; nothing in this app puts one. */
public class AdPlayHolder {
    public static final AdPlayHolder instance = new AdPlayHolder();
    public static AdPlayHelper helper;
}
