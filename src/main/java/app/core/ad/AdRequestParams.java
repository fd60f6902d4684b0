package app.core.ad;

import ad.feed.bridge.AdInfo;

/**
 * An ad slot's request as a content widget makes it: the slot (AdInfo: code id as key, widget hash as position, ad
 * count) with the widget's category and the ad's size in dp.
 */
public class AdRequestParams extends AdInfo {
    public String category;
    public int width;
    public int height;

    public AdRequestParams(String name) {
        super(name);
    }
}
