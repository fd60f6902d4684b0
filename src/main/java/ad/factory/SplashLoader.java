package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.ExpressDrawLoader;

/** The splash loader of type 5: a full-screen express ad. */
public class SplashLoader extends ExpressDrawLoader {
    public SplashLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
