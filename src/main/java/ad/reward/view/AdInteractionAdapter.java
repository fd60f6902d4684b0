/*
 * Forwards ad click and show events from the ad manager to the ad parameters held by the
 * reward-video callback, logging each one.
 */
package ad.reward.view;

import android.util.Log;

import ad.video.download.AdManager;
import ad.agent.AdAgentCallbackA;

public class AdInteractionAdapter implements AdManager.AdInteractionListener {

    public final RewardVideoAd.AdCallback callback;

    public AdInteractionAdapter(RewardVideoAd.AdCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick() {

        // The callback must be an AdAgentCallbackA, or this cast throws ClassCastException.
        AdAgentCallbackA callBackA = (AdAgentCallbackA) callback;
        Log.i("VigameNewAgent", "RewardVideo onAdClicked");
        callBackA.adParam.onClicked();
    }

    @Override
    public void onShow() {

        AdAgentCallbackA callBackA = (AdAgentCallbackA) callback;
        Log.i("VigameNewAgent", "RewardVideo onVideoShow");
        callBackA.adParam.onADShow();
    }
}
