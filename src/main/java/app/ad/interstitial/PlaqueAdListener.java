/*
 * Forwards show and click events of a plaque ad to the ad param of the callback, which must be a
 * PlaqueShowCallback or the cast throws a ClassCastException; each event is also logged.
 */
package app.ad.interstitial;

import android.util.Log;

import ad.video.download.AdManager;
import app.mediation.agent.PlaqueShowCallback;

public class PlaqueAdListener implements AdManager.AdInteractionListener {
    public final AdViewHolder.AdCallback callback;

    public PlaqueAdListener(AdViewHolder.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {
        ((PlaqueShowCallback) callback).adParam.onADShow();
        Log.i("VigameNewAgent", "Plaque onAdShow");
    }

    @Override
    public void onClick() {
        ((PlaqueShowCallback) callback).adParam.onClicked();
        Log.i("VigameNewAgent", "Plaque onAdClicked");
    }
}
