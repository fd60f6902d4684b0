/*
 * Picks the ad loader for a request: b chooses between the plain loaders and their preload
 * variants, and type selects the format within that set. A type with no loader in the chosen set,
 * such as 3 or 5 with b true, or 6 with b false, yields null.
 */
package ad.factory;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdLoader;
import ad.feed.bridge.AdViewFactory;

/**
 * 创建广告.
 */
public class AdCreator implements AdViewFactory {
    @Override
    public AdLoader createAdView(boolean b, int type, AdInfo adInfo, IDPAdListener listener) {
        if (!b) {
            switch (type) {
                case 1:
                    return new BannerLoader(adInfo);
                case 2:
                    return new DrawLoader(adInfo);
                case 3:
                    return new NativeLoader(adInfo);
                case 4:
                    return new InterstitialLoader(adInfo);
                case 5:
                    return new SplashLoader(adInfo);
            }
        } else {
            // The preload set has no native loader and uses type 6, not 5, for splash.
            switch (type) {
                case 1:
                    return new PreloadBannerLoader(adInfo);
                case 4:
                    return new PreloadInterstitialLoader(adInfo);
                case 2:
                    return new PreloadDrawLoader(adInfo);
                case 6:
                    return new PreloadSplashLoader(adInfo);
            }
        }
        return null;
    }
}
