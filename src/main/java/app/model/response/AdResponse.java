/*
 * Response whose payload is a raw JSON object, with all parsing inherited.
 */
package app.model.response;

import org.json.JSONObject;

public class AdResponse extends BaseResponse<JSONObject> {
}
