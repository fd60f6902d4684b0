package com.example.app.client.weather;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class DrawableIds {
    public static final int mrhtq_ic_city_location = R.drawable.mrhtq_ic_city_location;

    private DrawableIds() {
    }
}
