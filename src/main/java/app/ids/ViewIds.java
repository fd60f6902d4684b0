package app.ids;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int rv_appList = R.id.rv_appList;
    public static final int search = R.id.search;
    public static final int unInstall_btn = R.id.unInstall_btn;
    public static final int unInstall_btn_size = R.id.unInstall_btn_size;

    private ViewIds() {
    }
}
