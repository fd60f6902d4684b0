package app.mediation.agent;

import com.vimedia.ad.common.ADParam;

import app.ad.interstitial.InterstitialVideoAd;

/** The video plaque's show callback: its shows, clicks and close are reported on the ad's param. */
public class PlaqueVideoShowCallback implements InterstitialVideoAd.AdCallback {
    public final ADParam adParam;

    public PlaqueVideoShowCallback(ADParam adParam) {
        this.adParam = adParam;
    }
}
