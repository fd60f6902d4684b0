/*
 * Handles a failed interstitial load for one ADParam. It logs the message, marks the param as
 * load-failed with an empty error code, and removes that id's AdViewHolder from the shared
 * plaqueAgents.
 */
package ad.agent;

import app.ad.interstitial.AdViewHolder;
import app.log.util.LogHelper;
import com.vimedia.ad.common.ADParam;

/**
 * 插屏广告加载回调。
 *    加载失败时标记 adParam 为 LoadFail，并从 plaqueAgents 中移除。
 */
public class PlaqueLoadCallback implements AdViewHolder.Listener {

    public final AdAgentState agent;
    public final ADParam adParam;

    public PlaqueLoadCallback(AdAgentState agent, ADParam adParam) {
        this.agent = agent;
        this.adParam = adParam;
    }

    public void onLoadFailed(String errorMsg) {
        LogHelper.logInfoConcat("Plaque load failed,errorMsg:", errorMsg, "VigameNewAgent");
        adParam.setStatusLoadFail("", errorMsg);
        agent.plaqueAgents.remove(adParam.getId());
    }
}
