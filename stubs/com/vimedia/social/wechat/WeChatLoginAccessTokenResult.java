// Stand-in for the ad mediation SDK's WeChatLoginAccessTokenResult (com.vimedia.social.wechat): the
// answer of WeChat's OAuth access-token request, read from its JSON body.
package com.vimedia.social.wechat;

import org.json.JSONObject;

import java.util.HashMap;

import social.result.BaseResult;

public class WeChatLoginAccessTokenResult extends BaseResult {
    public enum LocalRetCode { ERR_OK, ERR_HTTP, ERR_JSON, ERR_OTHER }

    public LocalRetCode localRetCode = LocalRetCode.ERR_OTHER;
    public int state;
    public long timestamp;
    public long expiresIn;
    public String accessToken = "";
    public String refreshToken = "";
    public String openId = "";
    public String unionId = "";

    public void parseResponse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("errcode") && json.optInt("errcode") != 0) {
                localRetCode = LocalRetCode.ERR_OTHER;
                retCode = json.optInt("errcode");
                reason = json.optString("errmsg");
                return;
            }
            accessToken = json.optString("access_token");
            refreshToken = json.optString("refresh_token");
            openId = json.optString("openid");
            unionId = json.optString("unionid");
            expiresIn = json.optLong("expires_in");
            timestamp = System.currentTimeMillis();
            localRetCode = LocalRetCode.ERR_OK;
        } catch (Exception e) {
            localRetCode = LocalRetCode.ERR_JSON;
        }
    }

    @Override
    public void fillMap(HashMap<String, String> result) {
        result.put("access_token", accessToken);
        result.put("refresh_token", refreshToken);
        result.put("openid", openId);
        result.put("unionid", unionId);
        result.put("expires_in", String.valueOf(expiresIn));
        super.fillMap(result);
    }
}
