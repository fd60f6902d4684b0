package app.lib.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int percent = R.id.percent;
    public static final int percent_icon = R.id.percent_icon;
    public static final int rootView = R.id.rootView;

    private ViewIds() {
    }
}
