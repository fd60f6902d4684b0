// Stand-in for the ad mediation SDK's social module (com.vimedia.social): its WeChat agent's share listener, which hands
// the app's WeChatApi share answer (ShareResp) to the caller's callback.
package com.vimedia.social.wechat;

import social.result.BaseResult;
import social.result.ResultCallback;
import social.wechat.WeChatApi;

public class WeChatSocialAgent$ShareListener implements WeChatApi.ShareCallback {
    public final ResultCallback val$callback;

    public WeChatSocialAgent$ShareListener(ResultCallback callback) {
        this.val$callback = callback;
    }

    @Override
    public void onResult(BaseResult result) {
        if (val$callback != null) {
            val$callback.onResult(result);
        }
    }
}
