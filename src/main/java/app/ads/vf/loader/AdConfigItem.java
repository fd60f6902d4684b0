package app.ads.vf.loader;

import ad.feed.bridge.AdInfo;

/** The full-view draw list loader (type 4): the draw list loader's request. */
public class AdConfigItem extends DrawVfListLoader {
    public AdConfigItem(AdInfo adInfo) {
        super(adInfo);
    }
}
