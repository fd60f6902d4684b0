/*
 * Reacts to the end of an interstitial video's countdown by hiding the countdown view and showing
 * the holder's replay button, whose click tears the ad down. The click handler destroys the ad
 * data, stops the video, clears the holder's view and data references, then marks the show
 * callback's ad as opened and closed and sends a finish broadcast. The callback is cast to
 * PlaqueVideoShowCallback, so it must be of that type when the button is clicked.
 */
package app.ad.interstitial;

import android.util.Log;
import android.view.View;

import com.qapp.appunion.sdk.newapi.VigameCountDownView;

import app.ad.support.AdUtils;
import app.mediation.agent.PlaqueVideoShowCallback;

public class CountDownFinishListener implements VigameCountDownView.oooOo000 {
    public final InterstitialVideoAd holder;
    public final InterstitialVideoAd.AdCallback callback;

    public CountDownFinishListener(InterstitialVideoAd holder, InterstitialVideoAd.AdCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void o0Ooo00() {
    }

    @Override
    public void oooOo000() {
        // Once the countdown is over, replace it with the close control.
        if (holder.countDownView != null) {
            holder.countDownView.setVisibility(View.GONE);
            holder.replayButton.setVisibility(View.VISIBLE);
            holder.replayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tag = null;
                    if (holder.nativeData != null) {
                        holder.nativeData.destroyAd(true);
                    }
                    if (holder.videoView != null) {
                        holder.videoView.stop();
                    }
                    // Clearing countDownView makes any later call of oooOo000 on this holder do
                    // nothing, since its whole body is guarded by that null check.
                    holder.nativeData = null;
                    holder.videoContainer = null;
                    holder.adFrame = null;
                    holder.closeButton = null;
                    holder.timeText = null;
                    holder.titleText = null;
                    holder.skipText = null;
                    holder.endCardImage = null;
                    holder.videoView = null;
                    holder.countDownView = null;
                    PlaqueVideoShowCallback showCallback = (PlaqueVideoShowCallback) callback;
                    Log.i("VigameNewAgent", "PlaqueVideo onAdClose");
                    // The ad param is told of a successful open and then set to closed, in that
                    // order, before the finish broadcast goes out from the holder's context.
                    showCallback.adParam.openSuccess();
                    showCallback.adParam.setStatusClosed();
                    AdUtils.sendFinishBroadcast(holder.context);
                }
            });
        }
    }
}
