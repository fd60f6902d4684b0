/*
 * Response with a ModelConfig payload plus an extra2 JSON object that parseJson leaves unset.
 */
package app.model.response;

import ad.feed.material.ModelConfig;

import org.json.JSONObject;

public class ExtraResponse extends BaseResponse<ModelConfig> {
    public JSONObject extra2;
}
