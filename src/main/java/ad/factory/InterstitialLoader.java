package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.NativeExpressLoader;

/** The interstitial loader of type 4: an express ad sized from the slot. */
public class InterstitialLoader extends NativeExpressLoader {
    public InterstitialLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
