package app.chat.history;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int Title = R.id.Title;
    public static final int adBtn = R.id.adBtn;
    public static final int adContainer = R.id.adContainer;
    public static final int ad_container = R.id.ad_container;
    public static final int ad_layout = R.id.ad_layout;
    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
    public static final int auto_inset = R.id.auto_inset;
    public static final int battery_percent = R.id.battery_percent;
    public static final int battery_progress = R.id.battery_progress;
    public static final int btn = R.id.btn;
    public static final int clean_clip_btn = R.id.clean_clip_btn;
    public static final int clipText = R.id.clipText;
    public static final int close = R.id.close;
    public static final int container = R.id.container;
    public static final int dataView = R.id.dataView;
    public static final int date = R.id.date;
    public static final int desc_tv = R.id.desc_tv;
    public static final int divider = R.id.divider;
    public static final int feed_list = R.id.feed_list;
    public static final int flipViewPager = R.id.flipViewPager;
    public static final int from = R.id.from;
    public static final int guide_line_end = R.id.guide_line_end;
    public static final int guide_line_start = R.id.guide_line_start;
    public static final int guide_top_bottom = R.id.guide_top_bottom;
    public static final int header_bottom = R.id.header_bottom;
    public static final int iconIV = R.id.iconIV;
    public static final int icon_iv = R.id.icon_iv;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    public static final int imageView3 = R.id.imageView3;
    public static final int indicator = R.id.indicator;
    public static final int linearLayoutCompat = R.id.linearLayoutCompat;
    public static final int ll_time = R.id.ll_time;
    public static final int lockBottomLyt = R.id.lockBottomLyt;
    public static final int lockBtn = R.id.lockBtn;
    public static final int lockClose = R.id.lockClose;
    public static final int lockToolbar = R.id.lockToolbar;
    public static final int lockmain_shimmer = R.id.lockmain_shimmer;
    public static final int logo = R.id.logo;
    public static final int pb_battery = R.id.pb_battery;
    public static final int pre_clean_btn = R.id.pre_clean_btn;
    public static final int pre_deep_clean_btn = R.id.pre_deep_clean_btn;
    public static final int pre_desc_tv = R.id.pre_desc_tv;
    public static final int pre_iv = R.id.pre_iv;
    public static final int pre_recycler = R.id.pre_recycler;
    public static final int pre_second_btn = R.id.pre_second_btn;
    public static final int pre_title_tv = R.id.pre_title_tv;
    public static final int pull_to_refresh = R.id.pull_to_refresh;
    public static final int pw_item_close_cardscreen = R.id.pw_item_close_cardscreen;
    public static final int red_pack_plus_ad_layout = R.id.red_pack_plus_ad_layout;
    public static final int red_pack_plus_close_iv = R.id.red_pack_plus_close_iv;
    public static final int red_pack_plus_img_layout = R.id.red_pack_plus_img_layout;
    public static final int result_desc_tv = R.id.result_desc_tv;
    public static final int result_finish_lottie = R.id.result_finish_lottie;
    public static final int result_title_tv = R.id.result_title_tv;
    public static final int setting = R.id.setting;
    public static final int slide_unlock = R.id.slide_unlock;
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int timeView = R.id.timeView;
    public static final int title = R.id.title;
    public static final int titleHint = R.id.titleHint;
    public static final int title_tv = R.id.title_tv;
    public static final int tv_battery_percent = R.id.tv_battery_percent;
    public static final int view = R.id.view;

    private ResourceIds() {
    }
}
