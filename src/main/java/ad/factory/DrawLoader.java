package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.DrawVfListLoader;

/** The draw loader of type 2: draw-feed video ads. */
public class DrawLoader extends DrawVfListLoader {
    public DrawLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
