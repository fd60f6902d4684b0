package app.ad.sdk.support;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (drawable) read by name in this package; each is the app's generated R value.
 */
public final class DrawableResources {
    public static final int vigame_volume_off = R.drawable.vigame_volume_off;
    public static final int vigame_volume_on = R.drawable.vigame_volume_on;

    private DrawableResources() {
    }
}
