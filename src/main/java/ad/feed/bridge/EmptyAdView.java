/*
 * An AdLoader built from an AdInfo whose release and loadAd overrides do nothing.
 */
package ad.feed.bridge;

public class EmptyAdView extends AdLoader {

    public EmptyAdView(AdInfo adInfo) {
        super(adInfo);

    }

    @Override
    public void release() {

    }

    @Override
    public void loadAd(AdMaterialHolder material, AdViewParams params) {

    }

}
