package app.lib.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int scenes_widget_speed = R.layout.scenes_widget_speed;

    private LayoutIds() {
    }
}
