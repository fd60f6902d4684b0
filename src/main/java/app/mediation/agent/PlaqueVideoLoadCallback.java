package app.mediation.agent;

import com.vimedia.ad.common.ADParam;

import app.ad.interstitial.InterstitialVideoAd;

/** The video plaque's load callback: a failed load marks the ad's param failed, as the image plaque's does. */
public class PlaqueVideoLoadCallback implements InterstitialVideoAd.Listener {
    public final ADParam adParam;

    public PlaqueVideoLoadCallback(ADParam adParam) {
        this.adParam = adParam;
    }

    public void onLoadFailed(String errorMsg) {
        adParam.setStatusLoadFail("", errorMsg);
    }
}
