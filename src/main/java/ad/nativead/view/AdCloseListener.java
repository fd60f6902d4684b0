/*
 * Removes this ad's entry from the registry's ads collection when the ad view reports a close,
 * using the ad data's mADParam as the key.
 */
package ad.nativead.view;

import com.vimedia.ad.nat.NativeData;

public class AdCloseListener implements BaseAdView.CloseListener {

    public final AdRegistry registry;
    public final NativeData adData;

    public AdCloseListener(AdRegistry registry, NativeData adData) {
        this.registry = registry;
        this.adData = adData;
    }

    @Override
    public void onClose() {
        registry.ads.remove(adData.mADParam);
    }
}
