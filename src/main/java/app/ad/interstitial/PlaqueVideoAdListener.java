/*
 * Relays show and click events of an interstitial video ad to the ad param of its callback, cast
 * to PlaqueVideoShowCallback, logging each event first; any other callback type fails the cast
 * when an event arrives.
 */
package app.ad.interstitial;

import android.util.Log;

import ad.video.download.AdManager;
import app.mediation.agent.PlaqueVideoShowCallback;

public class PlaqueVideoAdListener implements AdManager.AdInteractionListener {
    public final InterstitialVideoAd.AdCallback callback;

    public PlaqueVideoAdListener(InterstitialVideoAd.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {
        PlaqueVideoShowCallback showCallback = (PlaqueVideoShowCallback) this.callback;
        Log.i("VigameNewAgent", "PlaqueVideo onAdShow");
        showCallback.adParam.onADShow();
    }

    @Override
    public void onClick() {
        PlaqueVideoShowCallback showCallback = (PlaqueVideoShowCallback) this.callback;
        Log.i("VigameNewAgent", "PlaqueVideo onAdClicked");
        showCallback.adParam.onClicked();
    }
}
