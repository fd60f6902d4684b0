/*
 * Login listener that treats a null result or retCode 0 as failure and reports an error reason to
 * the wrapped login callback. Any other result starts a UserInfoFetcher on a new thread with the
 * same WeChatApi and callback.
 */
package social.wechat;

import com.vimedia.social.wechat.WeChatSocialAgent$LoginListener;

public class UserInfoCallback implements WeChatApi.LoginResultListener {
    public final WeChatApi wechat;
    public final WeChatApi.LoginCallback callback;

    public UserInfoCallback(WeChatApi wechat, WeChatApi.LoginCallback callback) {
        this.wechat = wechat;
        this.callback = callback;
    }

    @Override
    public void onLoginResult(LoginResult loginResult) {
        if (loginResult == null || loginResult.retCode == 0) {
            ItemSelectCallback callback = new ItemSelectCallback();
            callback.retCode = 0;
            callback.reason = "更新用户信息错误，登录失败";
            ((WeChatSocialAgent$LoginListener) this.callback).val$callback.onResult(callback);
        } else {
            // 获取用户信息
            new Thread(new UserInfoFetcher(wechat, callback)).start();
        }
    }
}
