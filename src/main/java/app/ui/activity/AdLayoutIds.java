package app.ui.activity;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * Resource ids (layout) read by name in this package; each is the app's generated R value.
 */
public final class AdLayoutIds {
    public static final int news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic;
    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
    public static final int news_item_news_ad = R.layout.news_item_news_ad;
    public static final int news_item_news_image3 = R.layout.news_item_news_image3;
    public static final int news_item_news_video = R.layout.news_item_news_video;
    public static final int news_layout_error = R.layout.news_layout_error;

    private AdLayoutIds() {
    }
}
