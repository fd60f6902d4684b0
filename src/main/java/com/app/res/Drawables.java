package com.app.res;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class Drawables {
    public static final int cleanup_box_recovery_nor = R.drawable.cleanup_box_recovery_nor;
    public static final int cleanup_box_recovery_selet = R.drawable.cleanup_box_recovery_selet;
    public static final int cleanup_box_round_nor = R.drawable.cleanup_box_round_nor;
    public static final int cleanup_box_round_sel = R.drawable.cleanup_box_round_sel;

    private Drawables() {
    }
}
