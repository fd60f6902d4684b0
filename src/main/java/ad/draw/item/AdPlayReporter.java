/*
 * Turns ad video playback events into tracker events and into calls on the listener registered for
 * the holder's slot. A start, resume or complete counts only when the page's current play position
 * equals this holder's position. Each listener call gets an extras map holding the ad key, the
 * request id and any caller-supplied parameters. Pause is reported on both paths without the
 * position check.
 */
package ad.draw.item;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdManager;

public class AdPlayReporter implements AdController.InteractionListener {
    /**
     * Set by onVideoStart and never reset here; onVideoResume uses it to ignore resumes that
     * arrive before any start.
     */
    public boolean isPlaying;
    public final DrawHolder adHolder;
    public final Map extraParams;
    public AdPlayReporter(DrawHolder adHolder, Map extraParams) {
        this.adHolder = adHolder;
        this.extraParams = extraParams;
        this.isPlaying = false;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onVideoStart() {
        // Marked playing before the position check, so a start seen while another item is current
        // still lets later resumes through.
        isPlaying = true;
        // 处理有效播放消息
        if (adHolder.dataCallback != null && ((DrawPage.ItemListener) adHolder.dataCallback).owner.playCount == adHolder.position) {
            // 当当前被播位和 holder 位置一致，才认为是有效播放
            AdEventTracker tracker = AdEventTracker.getInstance();
            tracker.trackPlayStart(adHolder.drawAdSlot);
        }
        // InteractionListener 回传
        AdManager manager = AdManager.getInstance();
        // Without registered listeners or a slot there is nothing to look up, so only the tracker
        // event above is sent.
        if (manager.adListeners == null || adHolder.drawAdSlot == null) {
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", adHolder.drawAdSlot.key);
        extra.put("request_id", adHolder.adController.getRequestId());
        if (extraParams != null) {
            // Added last, so caller parameters with the same keys replace ad_id and request_id.
            extra.putAll(extraParams);
        }

        // Listeners are keyed by the slot's position, not by this holder's list position.
        IDPAdListener listener = manager.adListeners.get(adHolder.drawAdSlot.position);
        if (listener == null) {
            return;
        }

        if (adHolder.dataCallback != null && ((DrawPage.ItemListener) adHolder.dataCallback).owner.playCount == adHolder.position) {
            listener.onDPAdPlayStart(extra);
        }
    }

    @Override
    public void onVideoPause() {
        // 处理暂停消息
        AdEventTracker tracker = AdEventTracker.getInstance();
        // Unlike start, resume and complete, pause is tracked whatever the current play position
        // is.
        tracker.trackPlayPause(adHolder.drawAdSlot);
        // InteractionListener 回传
        AdManager manager = AdManager.getInstance();
        if (manager.adListeners == null || adHolder.drawAdSlot == null) {
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", adHolder.drawAdSlot.key);
        extra.put("request_id", adHolder.adController.getRequestId());
        if (extraParams != null) {
            extra.putAll(extraParams);
        }

        IDPAdListener listener = manager.adListeners.get(adHolder.drawAdSlot.position);
        if (listener == null) {
            return;
        }
        // Pause also reaches the listener without the position check.
        listener.onDPAdPlayPause(extra);
    }

    @Override
    public void onVideoResume() {
        // 处理恢复播放
        if (adHolder.dataCallback != null && ((DrawPage.ItemListener) adHolder.dataCallback).owner.playCount == adHolder.position) {
            // 当当前被播位和 holder 位置一致，才认为是有效播放
            AdEventTracker tracker = AdEventTracker.getInstance();
            tracker.trackPlayContinue(adHolder.drawAdSlot);
        }
        // InteractionListener 回传
        AdManager manager = AdManager.getInstance();
        // The listener gets a resume only after a start was seen, even when the tracker already
        // got a continue event above.
        if (manager.adListeners == null || !isPlaying || adHolder.drawAdSlot == null) {
            // 尚未开始播放时，恢复播放不处理
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", adHolder.drawAdSlot.key);
        extra.put("request_id", adHolder.adController.getRequestId());
        if (extraParams != null) {
            extra.putAll(extraParams);
        }

        IDPAdListener listener = manager.adListeners.get(adHolder.drawAdSlot.position);
        if (listener == null) {
            return;
        }

        if (adHolder.dataCallback != null && ((DrawPage.ItemListener) adHolder.dataCallback).owner.playCount == adHolder.position) {
            // 当当前被播位和 holder 位置一致，才认为是有效播放
            listener.onDPAdPlayContinue(extra);
        }
    }

    @Override
    public void onVideoComplete() {
        // 处理播放完毕
        if (adHolder.dataCallback != null && ((DrawPage.ItemListener) adHolder.dataCallback).owner.playCount == adHolder.position) {
            // 当当前被播位和 holder 位置一致，才认为是有效播放
            AdEventTracker tracker = AdEventTracker.getInstance();
            tracker.trackPlayComplete(adHolder.drawAdSlot);
        }
        // InteractionListener 回传
        AdManager manager = AdManager.getInstance();
        if (manager.adListeners == null || adHolder.drawAdSlot == null) {
            return;
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", adHolder.drawAdSlot.key);
        extra.put("request_id", adHolder.adController.getRequestId());
        if (extraParams != null) {
            extra.putAll(extraParams);
        }

        IDPAdListener listener = manager.adListeners.get(adHolder.drawAdSlot.position);
        if (listener == null) {
            return;
        }
        if (adHolder.dataCallback != null && ((DrawPage.ItemListener) adHolder.dataCallback).owner.playCount == adHolder.position) {
            // 当当前被播位和 holder 位置一致，才认为是有效播放
            listener.onDPAdPlayComplete(extra);
        }
    }

    @Override
    public void onSizeChanged(int videoWidth, int videoHeight) {

    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onProgressChanged(long total, long current) {

    }
}
