/*
 * Carries an ad result (code, description, platform code and message) along with id, sid, platform
 * and type. toJson serialises it into a JSON string.
 */
package ad.manager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRecord {
    public int id;
    public String sid;
    public String code;
    public String desc;
    public String platformCode;
    public String platformMsg;

    public String platform;
    public String adType;

    public AdRecord(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    /**
     * The JSON keys are "type" and "platformMSG", not the field names. A null field's key is left
     * out, because org.json put with null removes the mapping.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        // Stays empty if any put throws JSONException, so callers get "" rather than partial JSON.
        String json = "";
        try {
            jsonObject.put("id", id);
            jsonObject.put("sid", sid);
            jsonObject.put("platform", platform);
            jsonObject.put("type", adType);
            jsonObject.put("code", code);
            jsonObject.put("desc", desc);
            jsonObject.put("platformCode", platformCode);
            jsonObject.put("platformMSG", platformMsg);
            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
