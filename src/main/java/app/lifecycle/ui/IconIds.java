package app.lifecycle.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class IconIds {
    public static final int scenes_btn_round_transparent_nor = R.drawable.scenes_btn_round_transparent_nor;

    private IconIds() {
    }
}
