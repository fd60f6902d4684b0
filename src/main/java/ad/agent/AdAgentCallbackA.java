/*
 * Pairs the shared AdAgentState with one reward video ad's ADParam for a RewardVideoAd.AdCallback;
 * the class declares no methods itself.
 */
package ad.agent;

import ad.reward.view.RewardVideoAd;
import com.vimedia.ad.common.ADParam;

public class AdAgentCallbackA implements RewardVideoAd.AdCallback {

    public final AdAgentState agent;
    public final ADParam adParam;

    public AdAgentCallbackA(AdAgentState agent, ADParam adParam) {
        this.agent = agent;
        this.adParam = adParam;
    }
}
