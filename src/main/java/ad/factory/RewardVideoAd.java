/*
 * Wraps an SDK reward video ad so attach can show it, and reads the button text and extras through
 * AppContextHolder.
 */
package ad.factory;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

import app.util2.AppContextHolder;
import app.util2.AdLog;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.BaseNativeAd;

public class RewardVideoAd extends BaseNativeAd {

    public TTRewardVideoAd rewardVideoAd;

    public RewardVideoAd(TTRewardVideoAd rewardVideoAd, AdInfo info) {
        this.rewardVideoAd = rewardVideoAd;
    }


    @Override
    public void attach(Context activity) {
        // The SDK needs an Activity to show the ad; any other Context, or a missing ad, is logged
        // and otherwise ignored.
        boolean isActivity = activity instanceof Activity;
        AdLog.log("AdLog-OpenRewardAd", "show reward: " + isActivity, null);
        if (isActivity && rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd((Activity) activity);
        }

    }


    @Override
    public String getButtonText() {
        return AppContextHolder.getAdId(rewardVideoAd);
    }


    @Override
    public Map<String, Object> getExtras() {
        return AppContextHolder.getMediaExtraInfo(rewardVideoAd);
    }
}
