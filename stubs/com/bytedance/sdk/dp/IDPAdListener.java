// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the ad callbacks of a content widget; each is optional.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdRequestFail(int code, String message, Map<String, Object> params) { }
    public void onDPAdFillFail(Map<String, Object> params) { }
    public void onDPAdShow(Map<String, Object> params) { }
    public void onDPAdClicked(Map<String, Object> params) { }
    public void onDPAdPlayStart(Map<String, Object> params) { }
    public void onDPAdPlayPause(Map<String, Object> params) { }
    public void onDPAdPlayContinue(Map<String, Object> params) { }
    public void onDPAdPlayComplete(Map<String, Object> params) { }
}
