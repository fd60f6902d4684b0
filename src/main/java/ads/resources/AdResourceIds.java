/*
 * Holds constant integer resource ids for ad icons and the app launcher icon.
 */
package ads.resources;

public final class AdResourceIds {
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131623937;
    public static final int ic_launcher = 2131623941;

    static {
        api_icon_image_empty = 2131623936;
    }
}
