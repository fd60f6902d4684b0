/*
 * Log listener that forwards identifiers to the HeadLineAgent: the track id from onTrackId and the
 * model argument from onChannelInfo both go to updateId, and the other callbacks do nothing.
 */
package app.track.headline;

import com.vimedia.track.headline.HeadLineAgent;

import org.json.JSONObject;

import app.feed.log.LogListener;

public class HeadLineEvents implements LogListener {
    public final HeadLineAgent agent;

    public HeadLineEvents(HeadLineAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onNotice(String msg, String trLog) {
    }

    @Override
    public void onJsonEvent(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onJsonResult(boolean b, JSONObject jsonObject) {
    }

    @Override
    public void onTrackId(String trackId, String processId, String launchSource) {
        agent.updateId(trackId);
    }

    @Override
    public void onChannelInfo(boolean b, String channel, String model, String impression, String content, String headLineId, String jsId) {
        // The model parameter is the one passed, not channel or headLineId.
        agent.updateId(model);
    }

}
