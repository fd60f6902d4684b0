package app.ui.activity;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (view) read by name in this package; each is the app's generated R value.
 */
public final class ViewIds {
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_layout = R.id.ad_layout;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int btn = R.id.btn;
    public static final int container_layout = R.id.container_layout;
    public static final int from = R.id.from;
    public static final int header_back_iv = R.id.header_back_iv;
    public static final int header_close_iv = R.id.header_close_iv;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title_tv = R.id.header_title_tv;
    public static final int img = R.id.img;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_brand_name_tv = R.id.item_brand_name_tv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_img1_iv = R.id.item_img1_iv;
    public static final int item_img2_iv = R.id.item_img2_iv;
    public static final int item_img3_iv = R.id.item_img3_iv;
    public static final int item_img_layout = R.id.item_img_layout;
    public static final int item_iv = R.id.item_iv;
    public static final int item_logo_iv = R.id.item_logo_iv;
    public static final int item_mark_tv = R.id.item_mark_tv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int loading_pb = R.id.loading_pb;
    public static final int pager = R.id.pager;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_recycler = R.id.refresh_recycler;
    public static final int tab_layout = R.id.tab_layout;
    public static final int text = R.id.text;
    public static final int title = R.id.title;
    public static final int web = R.id.web;
    public static final int web_progress = R.id.web_progress;

    private ViewIds() {
    }
}
