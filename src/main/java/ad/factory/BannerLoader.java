package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.NativeExpressLoader;

/** The banner loader of type 1: an express ad sized from the slot. */
public class BannerLoader extends NativeExpressLoader {
    public BannerLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
