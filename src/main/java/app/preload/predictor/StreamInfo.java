/*
 * Parses a stream JSON object into a list with one DownInfo per downinfo entry. A null object, or
 * a missing or empty downinfo array, returns early and leaves downInfos null. Each entry's fields
 * are read with opt getters, which fall back to defaults when a key is missing. getJSONObject
 * throws for an entry that is not an object, and that exception propagates out of parse.
 */
package app.preload.predictor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 码流信息，包含 downinfo 下载信息列表
 */
public class StreamInfo {

    /**
     * 码流下载信息downinfo list
     */
    public ArrayList<DownInfo> downInfos;

    /**
     * @param json 待解析的json
     * @throws Throwable 抛出异常
     */
    public void parse(JSONObject json) throws Throwable {
        // 空判断
        if (json == null) {
            return;
        }
        json.optString("stream_id");
        JSONArray array = json.optJSONArray("downinfo");
        // 空判断
        if (array == null || array.length() <= 0) {
            return;
        }

        downInfos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                DownInfo o = new DownInfo();
                JSONObject item = array.getJSONObject(i);
                if (item != null) {
                    item.optInt("trackType");
                    item.optLong("size");
                    item.optLong("costTime");
                    item.optLong("timestamp");
                    item.optString("loadType");
                    item.optString("host");
                }
                downInfos.add(o);
            } catch (Exception e) {
                throw e;
            }
        }
    }

}
