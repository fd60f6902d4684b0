/*
 * Handles the close button. It stops playback, releases the native ad and drops the ad's view
 * references. It then reports success or failure to the agent, depending on whether the reward was
 * earned, and broadcasts that the ad finished.
 */
package ad.reward.view;

import android.util.Log;
import android.view.View;

import app.ad.support.AdUtils;
import ad.agent.AdAgentCallbackA;

public class CloseClickListener implements View.OnClickListener {

    public final RewardVideoAd rewardVideoAd;
    public final RewardVideoAd.AdCallback callback;

    @Override
    public void onClick(View view) {
        Log.e("RewardVideo", "--destroyAd--");
        if (rewardVideoAd.videoView != null) {
            rewardVideoAd.videoView.stop();
        }
        if (rewardVideoAd.nativeData != null) {
            rewardVideoAd.nativeData.destroyAd(true);
        }
        // Nulling these fields makes later playback and download callbacks, which check for null,
        // skip their work after close; with callback cleared, a late finish event no longer grants
        // the reward.
        rewardVideoAd.nativeData = null;
        rewardVideoAd.videoContainer = null;
        rewardVideoAd.containerLayout = null;
        rewardVideoAd.callback = null;
        rewardVideoAd.coverView = null;
        rewardVideoAd.descriptionView = null;
        rewardVideoAd.titleView = null;
        rewardVideoAd.actionView = null;
        rewardVideoAd.closeView = null;
        rewardVideoAd.videoView = null;
        rewardVideoAd.countDownView = null;

        // Uses the callback passed to the constructor, because the ad's own field was just
        // cleared; agent.rewarded, which the video-finish handler sets, selects openSuccess over
        // openFail.
        AdAgentCallbackA callBackA = (AdAgentCallbackA) callback;
        Log.i("VigameNewAgent", "RewardVideo onAdClose");
        if (callBackA.agent.rewarded) {
            callBackA.adParam.openSuccess();
        } else {
            callBackA.adParam.openFail("", "Video is not complete");
        }
        callBackA.adParam.setStatusClosed();
        AdUtils.sendFinishBroadcast(rewardVideoAd.context);
    }

    public CloseClickListener(RewardVideoAd rewardVideoAd, RewardVideoAd.AdCallback callback) {
        this.rewardVideoAd = rewardVideoAd;
        this.callback = callback;
    }
}
