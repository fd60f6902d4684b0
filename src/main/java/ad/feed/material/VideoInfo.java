/*
 * Video metadata whose size, width and height can be filled lazily from a raw JSON object.
 * getWidth, getHeight and FeedItem.getVideoSize call parseVideoJson only when rawJson is set and
 * the value asked for is not yet positive.
 */
package ad.feed.material;

import org.json.JSONObject;

import app.monitor.core.json.JsonUtils;

public class VideoInfo {

    public JSONObject rawJson;

    public String url;
    public long size;
    public int width;
    public int height;
    public float ratio;

    public VideoInfo() {
    }

    public int getWidth() {
        // A parse that leaves the value at zero or below runs again on every later call, because
        // only a positive value skips the check.
        if (rawJson != null && width <= 0) {
            parseVideoJson();
            return width;
        }
        return width;
    }

    public int getHeight() {
        if (rawJson != null && height <= 0) {
            parseVideoJson();
            return height;
        }
        return height;
    }

    /**
     * Reads size, width and height from "video_list" / "video_1" of the raw JSON.
     */
    public final void parseVideoJson() {
        if (rawJson == null) {
            return;
        }
        // Any exception is swallowed, so fields assigned before it keep their new values and the
        // rest keep their old ones.
        try {
            JSONObject videoJson = JsonUtils.getJsonObject(rawJson, "video_list");
            // A missing level returns without touching any field.
            if (videoJson == null) {
                return;
            }
            JSONObject video1 = JsonUtils.getJsonObject(videoJson, "video_1");
            if (video1 == null) {
                return;
            }
            size = JsonUtils.getLong(video1, "size", (long) 0);
            width = JsonUtils.getInt(video1, "", 0);
            height = JsonUtils.getInt(video1, "", 0);
        } catch (Throwable throwable) {
        }
    }

}
