/*
 * Reports the ad's exposure, click and touch events to AdEventTracker with the holder's adRequest.
 * Each event is then forwarded with getAdEventParams to the holder's IDPAdListener when one is
 * set.
 */
package ad.draw.item;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;

/**
 * 广告点击监听器适配器
 *
 * <p>实现ClickListener接口，上报广告事件并分发到IDPAdListener。
 * 事件包括: 曝光/点击/触摸。
 */
public class DrawAdClickAdapter implements AdController.ClickListener {
    public final DrawVideoAdHolder owner;

    public DrawAdClickAdapter(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdExposed(AdController adController) {
        AdEventTracker.getInstance().trackShow(owner.adRequest);
        IDPAdListener adListener = owner.getAdListener();
        // Tracking runs before this check, so events are recorded even when no listener is set.
        if (adListener != null) {
            adListener.onDPAdShow(owner.getAdEventParams());
        }
    }

    @Override
    public void onAdClick(View view, AdController adController) {
        AdEventTracker.getInstance().trackClick(owner.adRequest);
        IDPAdListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(owner.getAdEventParams());
        }
    }

    /**
     * A touch counts as a click: it makes the same tracker call and the same onDPAdClicked
     * callback as onAdClick.
     */
    @Override
    public void onAdTouch(View view, AdController adController) {
        AdEventTracker.getInstance().trackClick(owner.adRequest);
        IDPAdListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(owner.getAdEventParams());
        }
    }
}
