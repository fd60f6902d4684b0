/*
 * Wraps a string map of ad-source values and reads its app id. It returns an empty string when the
 * id is absent.
 */
package ad.manager;

import java.util.HashMap;

public class AdParams {
    public HashMap<String, String> values = null;

    public String getAppId() {
        String appid = values != null ? values.get("appid") : null;
        return appid == null ? "" : appid;
    }
}
