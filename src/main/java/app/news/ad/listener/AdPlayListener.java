/*
 * Forwards video ad playback callbacks to two places: the AdEventTracker play-helper holder for
 * the host's secondAdHolder, and the widget's mAdListener when one is set. Play, pause, fail and
 * end each build a new map with the host's firstAdCodeId as ad_id, the controller's request id and
 * any extras, then call one listener method. Size, progress and load callbacks do nothing.
 */
package app.news.ad.listener;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;
import java.util.Map;

import ad.factory.NativeFeedAd;
import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;

public class AdPlayListener implements AdController.VideoListener {

    public final NewsDetailVideoFragment host;
    /**
     * Optional entries merged into every event map; when null, only ad_id and request_id are sent.
     */
    public final Map extras;

    public AdPlayListener(NewsDetailVideoFragment host, Map extras) {
        this.host = host;
        this.extras = extras;
    }

    @Override
    public void onVideoSize(int width, int height) {

    }

    @Override
    public void onVideoProgress(long timeSeconds, long total) {

    }

    @Override
    public void onAdLoad(AdController controller) {

    }

    @Override
    public void onAdPlay(AdController controller) {
        // The holder is told before the null checks, so it is updated even when no widget listener
        // exists.
        AdEventTracker.getPlayHelperHolder().onPlayContinue(host.secondAdHolder);

        // A null at any step of newsParams, widgetParams or mAdListener skips only the widget
        // callback.
        if (host.newsParams == null || host.newsParams.widgetParams == null || host.newsParams.widgetParams.mAdListener == null) {
            return;
        }

        Map<String, Object> adEventMap = new HashMap<>();
        adEventMap.put("ad_id", host.firstAdCodeId);
        // The cast requires a NativeFeedAd controller; any other type throws ClassCastException.
        adEventMap.put("request_id", ((NativeFeedAd) controller).getRequestId());

        if (extras != null) {
            // Extras are merged last, so an extras key named ad_id or request_id replaces the
            // value set above.
            adEventMap.putAll(extras);
        }

        host.newsParams.widgetParams.mAdListener.onDPAdPlayContinue(adEventMap);
    }

    @Override
    public void onAdPause(AdController controller) {
        AdEventTracker.getPlayHelperHolder().onPlayPause(host.secondAdHolder);

        if (host.newsParams == null || host.newsParams.widgetParams == null || host.newsParams.widgetParams.mAdListener == null) {
            return;
        }

        Map<String, Object> adEventMap = new HashMap<>();
        adEventMap.put("ad_id", host.firstAdCodeId);
        adEventMap.put("request_id", ((NativeFeedAd) controller).getRequestId());

        if (extras != null) {
            adEventMap.putAll(extras);
        }

        host.newsParams.widgetParams.mAdListener.onDPAdPlayPause(adEventMap);
    }

    @Override
    public void onAdFail(AdController controller) {
        // A failure is reported through the start methods of both the holder and the widget
        // listener.
        AdEventTracker.getPlayHelperHolder().onPlayStart(host.secondAdHolder);

        if (host.newsParams == null || host.newsParams.widgetParams == null || host.newsParams.widgetParams.mAdListener == null) {
            return;
        }

        Map<String, Object> adEventMap = new HashMap<>();
        adEventMap.put("ad_id", host.firstAdCodeId);
        adEventMap.put("request_id", ((NativeFeedAd) controller).getRequestId());

        if (extras != null) {
            adEventMap.putAll(extras);
        }

        host.newsParams.widgetParams.mAdListener.onDPAdPlayStart(adEventMap);
    }

    @Override
    public void onAdEnd(AdController controller) {
        AdEventTracker.getPlayHelperHolder().onPlayComplete(host.secondAdHolder);

        if (host.newsParams == null || host.newsParams.widgetParams == null || host.newsParams.widgetParams.mAdListener == null) {
            return;
        }

        Map<String, Object> adEventMap = new HashMap<>();
        adEventMap.put("ad_id", host.firstAdCodeId);
        adEventMap.put("request_id", ((NativeFeedAd) controller).getRequestId());

        if (extras != null) {
            adEventMap.putAll(extras);
        }

        host.newsParams.widgetParams.mAdListener.onDPAdPlayComplete(adEventMap);
    }
}
