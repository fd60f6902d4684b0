/*
 * Fetches the WeChat user profile using the access token and openId held in the owner's
 * loginState, then reports the outcome on the main thread. On success the parsed UserInfo is
 * stored on the owner as loginCallback and given the access token. The callback is invoked however
 * the fetch ends.
 */
package social.wechat;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.http.HttpRequester;
import app.core.base.util.ByteCodec.MainThreadExecutor;

public class UserInfoFetcher implements Runnable {
    public final WeChatApi owner;
    public final WeChatApi.LoginCallback callback;

    public UserInfoFetcher(WeChatApi owner, WeChatApi.LoginCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Becomes true only once every required profile field has parsed, and it decides whether
        // the owner's state is updated.
        boolean result = false;
        UserInfo userInfo = new UserInfo();
        LoginResult loginResult = this.owner.loginState;
        if (loginResult != null) {
            // The token goes first and the openId second, matching the order of the two %s
            // placeholders in the URL.
            Object[] objs = new Object[2];
            objs[0] = loginResult.accessToken.accessToken;
            objs[1] = loginResult.accessToken.openId;
            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", objs);
            HttpRequester httpRequester = new HttpRequester();
            String content = httpRequester.get2(url).body;
            // A null or empty body skips parsing, which leaves result false and userInfo unfilled.
            if (content != null && content.length() > 0) {
                try {
                    JSONObject json = new JSONObject(content);
                    // A response without "openid" counts as a failure. A missing field among the
                    // rest, other than "unionid", throws JSONException, so result stays false.
                    if (json.has("openid")) {
                        userInfo.openId = json.getString("openid");
                        userInfo.nickname = json.getString("nickname");
                        userInfo.sex = json.getInt("sex");
                        userInfo.city = json.getString("city");
                        userInfo.province = json.getString("province");
                        userInfo.country = json.getString("country");
                        userInfo.headImgUrl = json.getString("headimgurl");
                        userInfo.unionId = json.optString("unionid", null);
                        userInfo.retCode = 1;
                        userInfo.reason = "获取用户信息成功";
                        result = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (result) {
                // Only a successful fetch replaces the owner's stored user info, so a failed
                // request keeps whatever was there before.
                this.owner.loginCallback = userInfo;
                userInfo.accessToken = this.owner.loginState.accessToken.accessToken;
            }
        }

        // 在主线程回调结果
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                // The same userInfo object is delivered on success and on failure, so callers tell
                // the cases apart by its retCode.
                callback.onResult(userInfo);
            }
        });
    }
}
