// Stand-in for Kuaishou's ad and content SDK (com.kwad.sdk.api): loads its ads and content pages.
package com.kwad.sdk.api;

public class KsLoadManager {
    public interface SplashScreenAdListener {
        void onError(int code, String message);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }
}
