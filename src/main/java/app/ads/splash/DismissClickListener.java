package app.ads.splash;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) the native-ad bindings read from this class; each is the app's generated R value.
 */
public final class DismissClickListener {
    public static final int ad_btn = R.id.ad_btn;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int container_layout = R.id.container_layout;

    private DismissClickListener() {
    }
}
