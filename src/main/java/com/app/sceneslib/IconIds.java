package com.app.sceneslib;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int ic_camera_function = R.drawable.ic_camera_function;

    private IconIds() {
    }
}
