package ad.loader;

import ad.loader.base.AdLoader;

/** The loader taken when the ad SDK is in the app (AdSupport.isNativeSupported). */
public class NativeAdLoader extends AdLoader {
}
