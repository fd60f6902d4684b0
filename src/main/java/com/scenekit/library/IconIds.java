package com.scenekit.library;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int ic_hortvideo_function = R.drawable.ic_hortvideo_function;
    public static final int scenes_app_manager_icon = R.drawable.scenes_app_manager_icon;

    private IconIds() {
    }
}
