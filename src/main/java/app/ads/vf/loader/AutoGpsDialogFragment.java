package app.ads.vf.loader;

import ad.feed.bridge.AdInfo;

/** The full-view express draw loader (type 1): the express draw loader's request. */
public class AutoGpsDialogFragment extends ExpressDrawLoader {
    public AutoGpsDialogFragment(AdInfo adInfo) {
        super(adInfo);
    }
}
