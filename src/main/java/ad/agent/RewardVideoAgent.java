package ad.agent;

import com.vimedia.ad.common.ADParam;

import ad.reward.view.RewardVideoAd;

/** The reward video's load listener: a failed load marks the ad's param failed, as the video plaque's does. */
public class RewardVideoAgent implements RewardVideoAd.RewardListener {
    public final ADParam adParam;

    public RewardVideoAgent(ADParam adParam) {
        this.adParam = adParam;
    }

    public void onError(String message) {
        adParam.setStatusLoadFail("", message);
    }
}
