/*
 * Unpacks a versioned string payload into plain text. The singleton's parseV0Data reads a
 * fixed-width header that holds its own length, a version, a key fragment and an expiry time in
 * seconds. It rejects expired data, then Base64-decodes the body and decrypts it with a key
 * derived from that fragment. Any parse or decrypt failure is logged and gives null.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;

import app.monitor.core.json.JsonUtils;

public class ApiParamsUtil {

    public volatile static ApiParamsUtil instance;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    public static ApiParamsUtil getInstance() {
        if (instance == null) {
            synchronized (ApiParamsUtil.class) {
                if (instance == null) {
                    instance = new ApiParamsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Any failure, including a null or non-numeric string, gives def instead of throwing.
     */
    public final int parseIntOrDefault(String num, int def) {
        try {
            return Integer.parseInt(num);
        } catch (Throwable ignore) {
            return def;
        }
    }

    public String parseV0Data(String data) {
        String rawData;
        if (!TextUtils.isEmpty(data) && data.length() >= 20) {
            int v = parseIntOrDefault(data.substring(2, 4), 0);
            if (v == 0) {
                try {
                    // The first two characters hold the header length excluding themselves, so a
                    // prefix of "24" gives headLen 26 and the body starts at index 26.
                    int headLen = parseIntOrDefault(data.substring(0, 2), 0) + 2;
                    String headerStr = data.substring(0, headLen);
                    // key
                    String key = headerStr.substring(4, 10);
                    // The expiry is the last ten header characters in epoch seconds; if they fail
                    // to parse, exp is 0, so the data counts as expired.
                    long exp = parseIntOrDefault(headerStr.substring(headLen - 10), 0);
                    long current = System.currentTimeMillis() / 1000;
                    if (current > exp) {
                        AdLog.log("ApiParamsUtil", "parse v0 expire data: " + exp, null);
                        return null;
                    }
                    String bodyStr = data.substring(headLen);
                    rawData = new String(JsonUtils.decrypt(Base64.decode(bodyStr.getBytes(), Base64.DEFAULT), ApiKeyUtil.deriveKey(key)));
                } catch (Throwable e) {
                    AdLog.log("ApiParamsUtil", "parse v0 error: ", e);
                    return null;
                }
            } else {
                return null;
            }
            return rawData;
        }
        // too short, illegal
        AdLog.log("ApiParamsUtil", "parse api data error, data not valid", null);
        return null;
    }

}
