/*
 * Login result that combines an authorization result and an access-token result, both created
 * non-null, and flattens them into one string map.
 */
package social.wechat;

import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;

import java.util.HashMap;

import social.result.BaseResult;

/**
 * 登录返回值
 */
public class LoginResult extends BaseResult {
    public LoginAuthResult authResult = new LoginAuthResult();
    public WeChatLoginAccessTokenResult accessToken = new WeChatLoginAccessTokenResult();

    /**
     * super.fillMap runs after both parts, so its retCode and reason values overwrite any
     * same-named keys written earlier. loginType is always "0".
     */
    public void fillMap(HashMap<String, String> result) {
        this.authResult.fillMap(result);
        this.accessToken.fillMap(result);
        super.fillMap(result);
        result.put("loginType", String.valueOf(0));
    }
}
