// Stand-in for the ad mediation SDK's SocialManager (com.vimedia.social): sign-in and share through its WeChat agent,
// which is the app's own social.wechat.WeChatApi on WeChat's served OpenSDK. The start (init) makes the OpenSDK's API
// and takes the WeChat config the agent cached ("libSocialPrefsFile", key "WeChatApi"); sign-in, the user info and an
// image share go through WeChatApi, whose answers reach the caller's callback through the agent's listeners.
package com.vimedia.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vimedia.social.wechat.WeChatSocialAgent$LoginListener;
import com.vimedia.social.wechat.WeChatSocialAgent$ShareListener;

import java.util.HashMap;

import core.manager.CoreManager;
import social.result.ResultCallback;
import social.wechat.AuthResultCallback;
import social.wechat.ShareImageTask;
import social.wechat.UserInfoCallback;
import social.wechat.UserInfoFetcher;
import social.wechat.WeChatApi;
import standin.SdkModule;

public class SocialManager extends SdkModule {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() { return INSTANCE; }

    @Override
    public void init() {
        Context context = CoreManager.instance().getContext();
        if (context == null) {
            return;
        }
        WeChatApi wechat = WeChatApi.getInstance();
        wechat.api = WXAPIFactory.createWXAPI(context, WeChatApi.appId);
        wechat.pendingConfigListeners.add(new AuthResultCallback(wechat, false, null));
        String cached = context.getSharedPreferences("libSocialPrefsFile", 0).getString("WeChatApi", null);
        if (cached != null) {
            wechat.parseWxConfig(cached);
        }
    }

    /** Type 1 is WeChat: supported once its config is in and WeChat is installed. */
    public boolean isSupportSocialAgent(int type) {
        return type == 1 && WeChatApi.getInstance().isWxInstalled();
    }

    /** Shares the image at "imagePath" to the WeChat scene in "type" (0 chat, 1 moments). */
    public void share(HashMap<String, String> params) {
        WeChatApi wechat = WeChatApi.getInstance();
        WeChatSocialAgent$ShareListener listener = new WeChatSocialAgent$ShareListener(null);
        if (!wechat.canShare(listener)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(params.get("imagePath"));
        int scene = "1".equals(params.get("type")) ? 1 : 0;
        new Thread(new ShareImageTask(wechat, listener, bitmap, "", "", scene)).start();
    }

    public void login(int type, ResultCallback callback) {
        WeChatApi wechat = WeChatApi.getInstance();
        wechat.login(new UserInfoCallback(wechat, new WeChatSocialAgent$LoginListener(callback)));
    }

    public void updateUserInfo(int type, ResultCallback callback) {
        WeChatApi wechat = WeChatApi.getInstance();
        new Thread(new UserInfoFetcher(wechat, new WeChatSocialAgent$LoginListener(callback))).start();
    }
}
