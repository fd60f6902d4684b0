package app.feed.log;

import org.json.JSONObject;

/** Observer of the app-log SDK: ids, channel and remote config as they arrive. */
public interface LogListener {
    void onNotice(String msg, String trLog);

    void onJsonEvent(boolean b, JSONObject jsonObject);

    void onJsonResult(boolean b, JSONObject jsonObject);

    void onTrackId(String trackId, String processId, String launchSource);

    void onChannelInfo(boolean b, String channel, String model, String impression, String content, String headLineId, String jsId);
}
