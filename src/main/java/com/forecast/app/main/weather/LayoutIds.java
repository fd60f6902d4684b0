package com.forecast.app.main.weather;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int mrhtq_item_home_ad = R.layout.mrhtq_item_home_ad;
    public static final int mrhtq_item_home_hour = R.layout.mrhtq_item_home_hour;
    public static final int mrhtq_item_weather_hour_split = R.layout.mrhtq_item_weather_hour_split;

    private LayoutIds() {
    }
}
