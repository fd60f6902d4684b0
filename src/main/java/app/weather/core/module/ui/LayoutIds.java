package app.weather.core.module.ui;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class LayoutIds {
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int fragment_auto_gps = R.layout.fragment_auto_gps;
    public static final int fragment_city_info = R.layout.fragment_city_info;
    public static final int fragment_home_content = R.layout.fragment_home_content;
    public static final int fragment_manual_gps = R.layout.fragment_manual_gps;
    public static final int fragment_permission_dialog = R.layout.fragment_permission_dialog;
    public static final int fragment_select_city = R.layout.fragment_select_city;
    public static final int fragment_share_weather = R.layout.fragment_share_weather;
    public static final int fragment_test = R.layout.fragment_test;
    public static final int fragment_weather_city = R.layout.fragment_weather_city;
    public static final int item_15day_broken_line = R.layout.item_15day_broken_line;
    public static final int layout_city_footer_item = R.layout.layout_city_footer_item;
    public static final int layout_city_header_item = R.layout.layout_city_header_item;
    public static final int layout_city_item = R.layout.layout_city_item;
    public static final int layout_del_city_footer_item = R.layout.layout_del_city_footer_item;
    public static final int layout_del_city_header_item = R.layout.layout_del_city_header_item;
    public static final int layout_del_city_item = R.layout.layout_del_city_item;
    public static final int layout_select_city_hot_item = R.layout.layout_select_city_hot_item;
    public static final int layout_select_city_item = R.layout.layout_select_city_item;
    public static final int layout_select_city_search_item = R.layout.layout_select_city_search_item;
    public static final int mrhtq_fragment_weather_home = R.layout.mrhtq_fragment_weather_home;
    public static final int mrhtq_item_home_ad = R.layout.mrhtq_item_home_ad;
    public static final int mrhtq_item_home_day = R.layout.mrhtq_item_home_day;
    public static final int mrhtq_item_home_hour = R.layout.mrhtq_item_home_hour;
    public static final int mrhtq_item_menu = R.layout.mrhtq_item_menu;
    public static final int mrhtq_item_weather_day_split = R.layout.mrhtq_item_weather_day_split;
    public static final int mrhtq_item_weather_hour_split = R.layout.mrhtq_item_weather_hour_split;
    public static final int mrhtq_item_weather_life = R.layout.mrhtq_item_weather_life;
    public static final int mrhtq_item_weather_now = R.layout.mrhtq_item_weather_now;
    public static final int sztq_view_weather_award_layout = R.layout.sztq_view_weather_award_layout;
    public static final int top_news_bar = R.layout.top_news_bar;
    public static final int tq_fragment_abs_home = R.layout.tq_fragment_abs_home;
    public static final int tq_fragment_home_header = R.layout.tq_fragment_home_header;
    public static final int tq_top_news_bar = R.layout.tq_top_news_bar;
    public static final int view_weather_bg_layout = R.layout.view_weather_bg_layout;

    private LayoutIds() {
    }
}
