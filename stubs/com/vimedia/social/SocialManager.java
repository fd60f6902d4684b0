// Stand-in for the ad mediation SDK's SocialManager (com.vimedia.social): sign-in and share through WeChat.
// No social agent is on this device: sharing is refused and sign-in answers a failure.
package com.vimedia.social;

import java.util.HashMap;

import social.result.BaseResult;
import social.result.ResultCallback;
import standin.SdkModule;

public class SocialManager extends SdkModule {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() { return INSTANCE; }

    public boolean isSupportSocialAgent(int type) { return false; }

    public void share(HashMap<String, String> params) { }

    public void login(int type, ResultCallback callback) {
        updateUserInfo(type, callback);
    }

    public void updateUserInfo(int type, ResultCallback callback) {
        if (callback != null) {
            BaseResult result = new BaseResult();
            result.retCode = 0;
            result.reason = "no social agent";
            callback.onResult(result);
        }
    }
}
