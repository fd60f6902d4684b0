package app.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final int bg = R.id.bg;
    public static final int cancel = R.id.cancel;
    public static final int cl_beat = R.id.cl_beat;
    public static final int cl_bg = R.id.cl_bg;
    public static final int cl_equal = R.id.cl_equal;
    public static final int cl_item = R.id.cl_item;
    public static final int cl_speed = R.id.cl_speed;
    public static final int close = R.id.close;
    public static final int desc = R.id.desc;
    public static final int detail_recycler = R.id.detail_recycler;
    public static final int done = R.id.done;
    public static final int footer_report = R.id.footer_report;
    public static final int forward_settings = R.id.forward_settings;
    public static final int item_ad_layout = R.id.item_ad_layout;
    public static final int item_btn = R.id.item_btn;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_tv = R.id.item_tv;
    public static final int item_warning_recycler = R.id.item_warning_recycler;
    public static final int junk = R.id.junk;
    public static final int junk_lottie = R.id.junk_lottie;
    public static final int junk_size_tv = R.id.junk_size_tv;
    public static final int junk_unit_tv = R.id.junk_unit_tv;
    public static final int landing_content_news = R.id.landing_content_news;
    public static final int landing_header_name_tv = R.id.landing_header_name_tv;
    public static final int menu_iv = R.id.menu_iv;
    public static final int menu_name_tv = R.id.menu_name_tv;
    public static final int menu_tip_tv = R.id.menu_tip_tv;
    public static final int ok = R.id.ok;
    public static final int recommond = R.id.recommond;
    public static final int scenes_constraintlayout = R.id.scenes_constraintlayout;
    public static final int scenes_imageview1 = R.id.scenes_imageview1;
    public static final int scenes_imageview2 = R.id.scenes_imageview2;
    public static final int scenes_imageview3 = R.id.scenes_imageview3;
    public static final int scenes_imageview4 = R.id.scenes_imageview4;
    public static final int scenes_imageview5 = R.id.scenes_imageview5;
    public static final int scenes_imageview6 = R.id.scenes_imageview6;
    public static final int scenes_textview = R.id.scenes_textview;
    public static final int scenes_textview10 = R.id.scenes_textview10;
    public static final int scenes_textview3 = R.id.scenes_textview3;
    public static final int scenes_textview4 = R.id.scenes_textview4;
    public static final int speed_recycler = R.id.speed_recycler;
    public static final int task_layout = R.id.task_layout;
    public static final int title = R.id.title;
    public static final int tv_defeat = R.id.tv_defeat;
    public static final int tv_delay_time = R.id.tv_delay_time;
    public static final int tv_download = R.id.tv_download;
    public static final int tv_history = R.id.tv_history;
    public static final int tv_movie = R.id.tv_movie;
    public static final int tv_music = R.id.tv_music;
    public static final int tv_series = R.id.tv_series;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_upload = R.id.tv_upload;

    private ResourceIds() {
    }
}
