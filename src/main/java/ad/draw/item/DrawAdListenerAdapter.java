/*
 * Reports a DrawAdHolder's ad exposure and clicks to AdEventTracker and forwards them with getDpAd
 * to the host's IDPAdListener. Clicks and touches also log an overlay click, tagged with
 * host.isVisible, when overLayout exists and is shown.
 */
package ad.draw.item;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;

/**
 * 广告控制器点击监听器适配器
 *
 * <p>实现ClickListener接口，上报广告曝光/点击事件并分发到IDPAdListener。
 */
public class DrawAdListenerAdapter implements AdController.ClickListener {
    public final DrawAdHolder host;

    /** 构造 — 传入host引用 */
    public DrawAdListenerAdapter(DrawAdHolder host) {
        this.host = host;
    }

    @Override
    public void onAdExposed(AdController adController) {
        AdEventTracker.getInstance().trackShow(host.adRequest);
        IDPAdListener adListener = host.getAdListener();
        if (adListener != null) {
            adListener.onDPAdShow(host.getDpAd());
        }
    }

    @Override
    public void onAdClick(View view, AdController adController) {
        AdEventTracker.getInstance().trackClick(host.adRequest);
        FrameLayout overLayout = host.overLayout;
        // isShown is true only while the view and all its ancestors are visible and attached, so a
        // hidden overlay logs just the plain click.
        if (overLayout != null && overLayout.isShown()) {
            AdEventTracker.getInstance().trackOverlayClick(host.adRequest, host.isVisible);
        }
        IDPAdListener adListener = host.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(host.getDpAd());
        }
    }

    @Override
    public void onAdTouch(View view, AdController adController) {
        // A touch goes through exactly the same steps as onAdClick.
        AdEventTracker.getInstance().trackClick(host.adRequest);
        FrameLayout overLayout = host.overLayout;
        if (overLayout != null && overLayout.isShown()) {
            AdEventTracker.getInstance().trackOverlayClick(host.adRequest, host.isVisible);
        }
        IDPAdListener adListener = host.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(host.getDpAd());
        }
    }
}
