package app.ui.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int scenes_icon_wrong_white = R.drawable.scenes_icon_wrong_white;

    private IconIds() {
    }
}
