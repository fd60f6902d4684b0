/*
 * Passes the Kuaishou reward-video callbacks for one ad on to its ADParam and the shared manager.
 * Play start reports a show, and a click reports a click and shows a toast. Reward verification
 * sets the manager's rewarded flag, and dismissing the page turns that flag into success or
 * failure before dropping the ad from rewardAds. A play error fails the param and also drops the
 * ad, but does not mark it closed.
 */
package app.ad.kuaishou;

import android.util.Log;
import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import app.log.util.LogHelper;
import ad.manager.AdActivityProvider;

public class KuaiShouRewardListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KuaiShouAdManager adManager;
    public final AdActivityProvider activityHolder;
    public final ADParam adParam;

    public KuaiShouRewardListener(KuaiShouAdManager kuaiShouAdManager, AdActivityProvider activityProvider, ADParam param) {
        adManager = kuaiShouAdManager;
        activityHolder = activityProvider;
        adParam = param;
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onAdClicked() {
        AdActivityProvider adActivityProvider = activityHolder;
        // A toast needs a live activity, so it is skipped when the provider or its activity is
        // null; the click is reported either way.
        if (!(adActivityProvider == null || adActivityProvider.getActivity() == null)) {
            Toast.makeText(activityHolder.getActivity(), "\u6b63\u5728\u4e0b\u8f7d...", 0).show();
        }
        adParam.onClicked();
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video clicked");
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onPageDismiss() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video closed");
        // The result depends on onRewardVerify having run earlier. If the page is closed before
        // verification, the open fails with an empty code.
        if (adManager.rewarded) {
            adParam.openSuccess();
        } else {
            adParam.openFail("", "Video is not rewarded");
        }
        // Removing the entry means a later lookup by this id in rewardAds finds no ad.
        adManager.rewardAds.remove(adParam.getId());
        adParam.setStatusClosed();
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onVideoPlayError(int code, int extra) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent Video play error,errorCode=" + code + ",extra=" + extra);
        adParam.openFail(LogHelper.concatInt("", code), "extra:" + extra);
        // Unlike onPageDismiss, this path leaves the param's status as it is instead of setting it
        // to closed.
        adManager.rewardAds.remove(adParam.getId());
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onVideoPlayEnd() {
        // Only logs; the outcome is decided later, in onPageDismiss.
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video play end");
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onVideoPlayStart() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video play start");
        adParam.onADShow();
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onVideoSkipToEnd(long playDuration) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent onVideoSkipToEnd");
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onRewardVerify() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video reward");
        // The flag lives on the manager and stays true after this, so onPageDismiss reports
        // success.
        adManager.rewarded = true;
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }
}
