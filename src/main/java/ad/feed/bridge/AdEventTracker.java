package ad.feed.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports what happens to the content SDK's ads (request failure, fill failure, show, click, playback) as the
 * app's content events, one event per call, carrying the slot's name and ad id.
 */
public final class AdEventTracker {
    private static final AdEventTracker INSTANCE = new AdEventTracker();

    private AdEventTracker() {
    }

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    /** The tracker under the name the news detail video's ad listener calls it by. */
    public static AdEventTracker getPlayHelperHolder() {
        return INSTANCE;
    }

    public void onRequestFail(AdInfo adInfo, int code, String message) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("error_code", code);
        extras.put("error_msg", message);
        send("ad_request_fail", adInfo, extras);
    }

    /** No ad was ready for the slot's positions (the first one, and every followSep after followPos). */
    public void trackFillFail(AdInfo adInfo, int firstPos, int followSep, int followPos, int index) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("first_ad_position", firstPos);
        extras.put("follow_sep", followSep);
        extras.put("follow_pos", followPos);
        extras.put("ad_index", index);
        send("ad_fill_fail", adInfo, extras);
    }

    public void trackShow(AdInfo adInfo) {
        send("ad_show", adInfo, null);
    }

    public void trackClick(AdInfo adInfo) {
        send("ad_click", adInfo, null);
    }

    public void trackOverlayClick(AdInfo adInfo, boolean overlayVisible) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("overlay_visible", overlayVisible);
        send("ad_overlay_click", adInfo, extras);
    }

    public void trackPlayStart(AdInfo adInfo) {
        send("ad_play_start", adInfo, null);
    }

    public void trackPlayPause(AdInfo adInfo) {
        send("ad_play_pause", adInfo, null);
    }

    public void trackPlayContinue(AdInfo adInfo) {
        send("ad_play_continue", adInfo, null);
    }

    public void trackPlayComplete(AdInfo adInfo) {
        send("ad_play_complete", adInfo, null);
    }

    public void onPlayStart(AdInfo adInfo) {
        trackPlayStart(adInfo);
    }

    public void onPlayPause(AdInfo adInfo) {
        trackPlayPause(adInfo);
    }

    public void onPlayContinue(AdInfo adInfo) {
        trackPlayContinue(adInfo);
    }

    public void onPlayComplete(AdInfo adInfo) {
        trackPlayComplete(adInfo);
    }

    private void send(String event, AdInfo adInfo, Map<String, Object> extras) {
        // Events of no slot are not reported.
        if (adInfo == null) {
            return;
        }
        new ad.event.AdEventTracker(adInfo.name, event, adInfo.name, extras)
                .putString("ad_id", adInfo.key)
                .send();
    }
}
