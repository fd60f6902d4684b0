package ad.headline.view;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vimedia.ad.common.ADParam;

import java.util.HashMap;

import app.feed.callback.CommonUtils;

/**
 * The Pangle express ads' state, by ad id: the loaded plaques, their views and whether each was shown
 * ({@link LocationViewModel}), and the banners on screen ({@link ExpressInteractionListener}). A dismissed or
 * disliked ad ({@link DislikeCallback}) leaves it through {@link #handleAdDismiss}.
 */
public class AdHandler {
    public final HashMap<Integer, TTNativeExpressAd> expressAdMap = new HashMap<>();
    public final HashMap<Integer, View> viewMap = new HashMap<>();
    public final HashMap<Integer, Boolean> showStatusMap = new HashMap<>();
    public final HashMap<Integer, View> bannerViewMap = new HashMap<>();

    /** The ad is closed: it is marked so, its view leaves the screen and it is dropped. */
    public void handleAdDismiss(ADParam adParam) {
        adParam.setStatusClosed();
        CommonUtils.detachFromParentView(viewMap.remove(adParam.getId()));
        CommonUtils.detachFromParentView(bannerViewMap.remove(adParam.getId()));
        TTNativeExpressAd expressAd = expressAdMap.remove(adParam.getId());
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
