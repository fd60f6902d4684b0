/*
 * Records the outcome of a NativeIcon load for one ADParam in the shared AdAgentState. On success
 * it sets the param's status and stores the icon ad and its view under the param id. On failure it
 * sets the fail status and clears both entries, so no stale view stays under that id.
 */
package ad.agent;

import android.util.Log;

import app.ad.nativeicon.NativeIconAd;
import app.log.util.LogHelper;
import com.vimedia.ad.common.ADParam;

/**
 * NativeIcon 加载回调。
 *    onLoadSuccess : 标记成功，保存到 listeners/bannerViews
 *    onLoadFailed  : 标记失败，从 listeners/bannerViews 移除
 */
public class AdLoadCallback implements NativeIconAd.AdCallback {

    public final AdAgentState agent;
    public final ADParam adParam;
    public final NativeIconAd listener;

    public AdLoadCallback(AdAgentState agent, ADParam adParam, NativeIconAd listener) {
        this.agent = agent;
        this.adParam = adParam;
        this.listener = listener;
    }

    public void onLoadFailed(String msg) {
        // An empty string is passed as the error code; only the message is available here.
        adParam.setStatusLoadFail("", msg);
        agent.listeners.remove(adParam.getId());
        agent.bannerViews.remove(adParam.getId());
        Log.i("VigameNewAgent", adParam.getType() + " load failed:" + msg);
    }

    public void onLoadSuccess(android.view.View view) {
        adParam.setStatusLoadSuccess();
        // These two puts mirror the two removes in onLoadFailed, so both arrays stay in step for
        // this id.
        agent.listeners.put(adParam.getId(), listener);
        agent.bannerViews.put(adParam.getId(), view);
        StringBuilder sb = new StringBuilder();
        sb.append(adParam.getType()).append(" load success,id");
        LogHelper.logParamId(adParam, sb, "VigameNewAgent");
    }
}
