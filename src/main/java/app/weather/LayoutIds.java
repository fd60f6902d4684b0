package app.weather;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int mrhtq_item_weather_now = R.layout.mrhtq_item_weather_now;
    public static final int mrhtq_item_home_ad = R.layout.mrhtq_item_home_ad;

    private LayoutIds() {
    }
}
