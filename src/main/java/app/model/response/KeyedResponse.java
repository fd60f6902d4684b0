/*
 * JSON-object response that also carries a string-keyed map of DynamicModel items, which parseJson
 * leaves empty.
 */
package app.model.response;

import java.util.HashMap;
import java.util.Map;

import ad.feed.material.DynamicModel;

import org.json.JSONObject;

public class KeyedResponse extends BaseResponse<JSONObject> {
    public final Map<String, DynamicModel> items = new HashMap<>();
}
