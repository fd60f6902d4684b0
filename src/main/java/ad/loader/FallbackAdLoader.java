package ad.loader;

import ad.loader.base.AdLoader;

/** The loader taken when the ad SDK is not in the app. */
public class FallbackAdLoader extends AdLoader {
}
