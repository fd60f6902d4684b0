// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): loads pages of its content feed. That feed comes from Baidu's
// service, which can't be reached here: each load answers an empty page at once, on the caller's thread
// (a load never waits on a main-thread message that a test may not run).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String message, int code);
        void onDisLikeAdClick(int position, String reason);
        void onExitLp();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data);
    }

    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { this.request = request; }
    public void setRequestTimeoutMillis(int millis) { timeoutMillis = millis; }

    public void loadAd(int page, int channelId, boolean showAd) {
        listener.onAdLoaded(new ArrayList<>());
    }
}
