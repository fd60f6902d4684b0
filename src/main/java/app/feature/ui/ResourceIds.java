package app.feature.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int anim = R.id.anim;
    public static final int anim_lottie = R.id.anim_lottie;
    public static final int ap_name = R.id.ap_name;
    public static final int appbar = R.id.appbar;
    public static final int content_layout = R.id.content_layout;
    public static final int header_layout = R.id.header_layout;
    public static final int item_avatar_iv = R.id.item_avatar_iv;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_size_tv = R.id.item_size_tv;
    public static final int landing_content_btn = R.id.landing_content_btn;
    public static final int landing_content_desc_tv = R.id.landing_content_desc_tv;
    public static final int landing_header_desc_tv = R.id.landing_header_desc_tv;
    public static final int landing_header_lottie = R.id.landing_header_lottie;
    public static final int landing_header_name_tv = R.id.landing_header_name_tv;
    public static final int menu_iv = R.id.menu_iv;
    public static final int menu_name_tv = R.id.menu_name_tv;
    public static final int menu_tip_tv = R.id.menu_tip_tv;
    public static final int name_tv = R.id.name_tv;
    public static final int rv_list = R.id.rv_list;
    public static final int signal_boost_lottie = R.id.signal_boost_lottie;
    public static final int signal_boost_percent_tv = R.id.signal_boost_percent_tv;
    public static final int signal_boost_tip_tv = R.id.signal_boost_tip_tv;
    public static final int status_list = R.id.status_list;
    public static final int task_desc_tv = R.id.task_desc_tv;
    public static final int task_layout = R.id.task_layout;
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_recycler = R.id.task_recycler;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int task_title_tv = R.id.task_title_tv;
    public static final int titleBar = R.id.titleBar;
    public static final int title_share = R.id.title_share;
    public static final int top_inset = R.id.top_inset;

    private ResourceIds() {
    }
}
