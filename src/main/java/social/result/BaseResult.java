/*
 * Result with a retCode (0 by default) and a reason (empty by default), both copied as strings
 * into a caller's map.
 */
package social.result;

import java.util.HashMap;

public class BaseResult {
    public int retCode = 0;
    public String reason = "";

    public void fillMap(HashMap<String, String> result) {
        result.put("retCode", String.valueOf(this.retCode));
        result.put("reason", this.reason);
    }
}
