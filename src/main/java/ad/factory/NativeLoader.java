package ad.factory;

import ad.feed.bridge.AdInfo;
import app.ads.vf.loader.VfListLoader;

/** The native loader of type 3: self-rendered feed ads. */
public class NativeLoader extends VfListLoader {
    public NativeLoader(AdInfo adInfo) {
        super(adInfo);
    }
}
