package app.ads.vf.loader;

import ad.feed.bridge.AdInfo;

/** The list loader of type 5: the list loader's request. */
public class AdPlayHelper extends VfListLoader {
    public AdPlayHelper(AdInfo adInfo) {
        super(adInfo);
    }
}
