package app.news.feed.titlebar;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class AppIds {
    public static final int app_bar = R.id.app_bar;
    public static final int baidu_mark = R.id.baidu_mark;
    public static final int content_layout = R.id.content_layout;
    public static final int content_top = R.id.content_top;
    public static final int guide_iv = R.id.guide_iv;
    public static final int guide_lottie = R.id.guide_lottie;
    public static final int guide_lottie_layout = R.id.guide_lottie_layout;
    public static final int hot_title = R.id.hot_title;
    public static final int insets = R.id.insets;
    public static final int list = R.id.list;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;
    public static final int loading_tv = R.id.loading_tv;
    public static final int nav_back = R.id.nav_back;
    public static final int rank_all = R.id.rank_all;
    public static final int rank_fire = R.id.rank_fire;
    public static final int retryBtn = R.id.retryBtn;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int titleBar = R.id.titleBar;
    public static final int title_layout = R.id.title_layout;
    public static final int title_status = R.id.title_status;
    public static final int title_text_scale_iv = R.id.title_text_scale_iv;
    public static final int title_time_tv = R.id.title_time_tv;
    public static final int webView = R.id.webView;
    public static final int web_panel = R.id.web_panel;

    private AppIds() {
    }
}
