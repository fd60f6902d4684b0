/*
 * Authorization result that adds code, state, url, lang and country strings, all empty by default,
 * to the inherited retCode and reason.
 */
package social.wechat;

import java.util.HashMap;

import social.result.BaseResult;

public class LoginAuthResult extends BaseResult {
    public String code = "";
    public String state = "";
    public String url = "";
    public String lang = "";
    public String country = "";

    /**
     * Every key carries a LoginAuthResult_ prefix and super.fillMap is not called, so the plain
     * retCode and reason keys are never written here.
     */
    public void fillMap(HashMap<String, String> result) {
        result.put("LoginAuthResult_retCode", String.valueOf(this.retCode));
        result.put("LoginAuthResult_reason", this.reason);
        result.put("LoginAuthResult_code", this.code);
        result.put("LoginAuthResult_state", this.state);
        result.put("LoginAuthResult_url", this.url);
        result.put("LoginAuthResult_lang", this.lang);
        result.put("LoginAuthResult_country", this.country);
    }
}
