// Stand-in for the ad mediation SDK's social module (com.vimedia.social): its WeChat agent's login listener, which hands
// the app's WeChatApi user-info answer (social.wechat.ItemSelectCallback / UserInfo) to the caller's callback.
package com.vimedia.social.wechat;

import social.result.BaseResult;
import social.result.ResultCallback;
import social.wechat.WeChatApi;

public class WeChatSocialAgent$LoginListener implements WeChatApi.LoginCallback {
    public final ResultCallback val$callback;

    public WeChatSocialAgent$LoginListener(ResultCallback callback) {
        this.val$callback = callback;
    }

    @Override
    public void onResult(BaseResult result) {
        if (val$callback != null) {
            val$callback.onResult(result);
        }
    }
}
