package app.web.ui.page;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int retryBtn = R.id.retryBtn;
    public static final int titleBar = R.id.titleBar;
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int webContainer = R.id.webContainer;
    public static final int webView = R.id.webView;

    private ViewIds() {
    }
}
