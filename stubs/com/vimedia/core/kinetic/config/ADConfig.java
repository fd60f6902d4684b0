// Stand-in for the ad mediation SDK's ADConfig (com.vimedia.core.kinetic.config): the ad positions of
// the config text, read as JSON: [{"name":..,"type":..,"bCallback":..}] or {"positions":[...]}.
package com.vimedia.core.kinetic.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ADConfig {
    public static class ADPosition {
        public String name;
        public String type;
        public String bCallback;

        public String getType() {
            return type;
        }
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** The config last read, which ADManager loads positions from. */
    public static ADConfig current;

    public ADPositionList oooOo000 = new ADPositionList();

    public static ADConfig o0Ooo00(String text) {
        ADConfig config = new ADConfig();
        try {
            String trimmed = text.trim();
            JSONArray array = trimmed.startsWith("[") ? new JSONArray(trimmed)
                    : new JSONObject(trimmed).optJSONArray("positions");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ADPosition position = new ADPosition();
                position.name = item.optString("name", null);
                position.type = item.optString("type", null);
                position.bCallback = item.optString("bCallback", "0");
                config.oooOo000.add(position);
            }
        } catch (Exception e) {
            android.util.Log.w("ad-standin", "ad config not read: " + e);
        }
        current = config;
        return config;
    }

    public static ADPosition findPosition(String name) {
        if (current == null || name == null) {
            return null;
        }
        for (ADPosition position : current.oooOo000) {
            if (name.equals(position.name)) {
                return position;
            }
        }
        return null;
    }
}
