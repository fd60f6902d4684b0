package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.BiddingNativeExpressLoader;

/** The preload interstitial loader: the express request with a bid. */
public class PreloadInterstitialLoader extends BiddingNativeExpressLoader {
    public PreloadInterstitialLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
