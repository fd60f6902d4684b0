package app.parse;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.feed.material.DynamicModel;

/** Reads the content SDK's settings file (a JSON object named by the model's fields) into a DynamicModel. */
public class ConfigParser {
    public static DynamicModel parse(JSONObject json) {
        return json == null ? null : new Gson().fromJson(json.toString(), DynamicModel.class);
    }
}
