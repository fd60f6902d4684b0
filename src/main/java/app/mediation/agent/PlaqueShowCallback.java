package app.mediation.agent;

import com.vimedia.ad.common.ADParam;

import app.ad.interstitial.AdViewHolder;

/** The image plaque's show callback: its shows and clicks are reported on the ad's param. */
public class PlaqueShowCallback implements AdViewHolder.AdCallback {
    public final ADParam adParam;

    public PlaqueShowCallback(ADParam adParam) {
        this.adParam = adParam;
    }
}
