package app.titlebar;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class AppIds {
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int hot_news = R.id.hot_news;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;
    public static final int loading_tv = R.id.loading_tv;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int status_view = R.id.status_view;
    public static final int text_scale_btn = R.id.text_scale_btn;
    public static final int text_scale_large_layout = R.id.text_scale_large_layout;
    public static final int text_scale_middle_layout = R.id.text_scale_middle_layout;
    public static final int text_scale_seekbar = R.id.text_scale_seekbar;
    public static final int text_scale_small_layout = R.id.text_scale_small_layout;
    public static final int title_date_tv = R.id.title_date_tv;
    public static final int title_layout = R.id.title_layout;
    public static final int title_name_tv = R.id.title_name_tv;
    public static final int title_status = R.id.title_status;
    public static final int title_text_scale_iv = R.id.title_text_scale_iv;
    public static final int title_time_tv = R.id.title_time_tv;
    public static final int title_week_tv = R.id.title_week_tv;
    public static final int top_panel = R.id.top_panel;

    private AppIds() {
    }
}
