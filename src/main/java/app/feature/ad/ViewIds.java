package app.feature.ad;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int ad_pic = R.id.ad_pic;

    private ViewIds() {
    }
}
