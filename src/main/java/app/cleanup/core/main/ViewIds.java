package app.cleanup.core.main;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int app_select = R.id.app_select;
    public static final int iv_appIcon = R.id.iv_appIcon;
    public static final int tv_appName = R.id.tv_appName;
    public static final int tv_appNoUseTime = R.id.tv_appNoUseTime;
    public static final int tv_appSize = R.id.tv_appSize;

    private ViewIds() {
    }
}
