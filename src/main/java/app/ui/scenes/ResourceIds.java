package app.ui.scenes;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int cool_down_lottie = R.id.cool_down_lottie;
    public static final int cool_down_temperature_tv = R.id.cool_down_temperature_tv;
    public static final int detail_iv = R.id.detail_iv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_business_name_tv = R.id.item_business_name_tv;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_iv = R.id.item_iv;
    public static final int item_jump_arrow_iv = R.id.item_jump_arrow_iv;
    public static final int item_jump_iv = R.id.item_jump_iv;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_security_check_dash_line = R.id.item_security_check_dash_line;
    public static final int junk_detail_btn = R.id.junk_detail_btn;
    public static final int junk_detail_recycler = R.id.junk_detail_recycler;
    public static final int landing_header_desc_tv = R.id.landing_header_desc_tv;
    public static final int landing_header_lottie = R.id.landing_header_lottie;
    public static final int landing_header_name_tv = R.id.landing_header_name_tv;
    public static final int name_tv = R.id.name_tv;
    public static final int network_check_count_tv = R.id.network_check_count_tv;
    public static final int network_check_lottie = R.id.network_check_lottie;
    public static final int network_check_recycler = R.id.network_check_recycler;
    public static final int network_name_iv = R.id.network_name_iv;
    public static final int network_name_tv = R.id.network_name_tv;
    public static final int network_speed_lottie = R.id.network_speed_lottie;
    public static final int network_speed_tv = R.id.network_speed_tv;
    public static final int network_speed_up_desc_tv = R.id.network_speed_up_desc_tv;
    public static final int security_check_count_tv = R.id.security_check_count_tv;
    public static final int security_check_lottie = R.id.security_check_lottie;
    public static final int security_check_percent_tv = R.id.security_check_percent_tv;
    public static final int security_check_tip_tv = R.id.security_check_tip_tv;
    public static final int task_layout = R.id.task_layout;
    public static final int wifi_name_tv = R.id.wifi_name_tv;

    private ResourceIds() {
    }
}
