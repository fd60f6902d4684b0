package app.lifecycle.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int item_business_iv = R.id.item_business_iv;
    public static final int item_business_name_tv = R.id.item_business_name_tv;
    public static final int item_desc_iv = R.id.item_desc_iv;
    public static final int item_icon_iv = R.id.item_icon_iv;
    public static final int item_iv = R.id.item_iv;
    public static final int item_title_iv = R.id.item_title_iv;
    public static final int item_tv = R.id.item_tv;
    public static final int landing_header_desc_tv_clean = R.id.landing_header_desc_tv_clean;
    public static final int landing_header_image = R.id.landing_header_image;
    public static final int landing_header_name_tv_clean = R.id.landing_header_name_tv_clean;
    public static final int left_icon_iv = R.id.left_icon_iv;
    public static final int ll_header = R.id.ll_header;
    public static final int loading_progress = R.id.loading_progress;
    public static final int rv_list = R.id.rv_list;
    public static final int tools_recycler = R.id.tools_recycler;
    public static final int tv_ad_tips = R.id.tv_ad_tips;
    public static final int tv_progress = R.id.tv_progress;
    public static final int tv_progress_status = R.id.tv_progress_status;
    public static final int tv_restart = R.id.tv_restart;
    public static final int tv_time = R.id.tv_time;

    private ResourceIds() {
    }
}
