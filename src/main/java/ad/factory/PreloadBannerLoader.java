package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.BiddingNativeExpressLoader;

/** The preload banner loader: the express request with a bid. */
public class PreloadBannerLoader extends BiddingNativeExpressLoader {
    public PreloadBannerLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
