package app.ads.vf.loader;

import ad.feed.bridge.AdInfo;

/** The full-view splash loader (type 6): the native express loader's request. */
public class LocationViewModel extends NativeExpressLoader {
    public LocationViewModel(AdInfo adInfo) {
        super(adInfo);
    }
}
