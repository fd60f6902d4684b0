package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.ExpressDrawLoader;

/** The preload splash loader of type 6: a full-screen express ad. */
public class PreloadSplashLoader extends ExpressDrawLoader {
    public PreloadSplashLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
