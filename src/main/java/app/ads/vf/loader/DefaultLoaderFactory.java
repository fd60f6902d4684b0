/*
 * Maps a view mode and an integer type to the loader that serves it. Non-full views take types 1
 * to 5, and full views take 1, 2, 4 and 6. The same number picks different classes in the two
 * modes; for example, type 2 gives NativeExpressLoader normally and BiddingNativeExpressLoader
 * when isFullView is true.
 */
package app.ads.vf.loader;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdLoader;
import ad.feed.bridge.AdViewFactory;

public class DefaultLoaderFactory implements AdViewFactory {

    @Override
    public AdLoader createAdView(boolean isFullView, int type, AdInfo adInfo, IDPAdListener adListener) {
        if (!isFullView) {
            if (type == 1) {
                return new ExpressDrawLoader(adInfo);
            }
            if (type == 2) {
                return new NativeExpressLoader(adInfo);
            }
            if (type == 3) {
                return new VfListLoader(adInfo);
            }
            if (type == 4) {
                return new DrawVfListLoader(adInfo);
            }
            if (type == 5) {
                return new AdPlayHelper(adInfo);
            }
        } else {
            if (type == 1) {
                return new AutoGpsDialogFragment(adInfo);
            }
            if (type == 4) {
                return new AdConfigItem(adInfo);
            }
            if (type == 2) {
                return new BiddingNativeExpressLoader(adInfo);
            }
            if (type == 6) {
                return new LocationViewModel(adInfo);
            }
        }
        // Reached for types 3 and 5 in full view, type 6 in non-full view, or any other number, so
        // callers must handle null.
        return null;
    }

}
