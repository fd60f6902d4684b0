package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.DrawVfListLoader;

/** The preload draw loader: draw-feed video ads. */
public class PreloadDrawLoader extends DrawVfListLoader {
    public PreloadDrawLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
