// Stand-in for ByteDance's content SDK: a call that a page makes through its JS bridge (the call's data and the id
// that the page matches the answer by).
package app.sdk.dp.internal.ad.bridge;

import org.json.JSONObject;

public class BridgeMessage {
    public JSONObject data;
    public String callbackId;
}
