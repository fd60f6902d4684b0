/*
 * Connects a dislike dialog to the ad lifecycle: the dialog appearing counts as an ad show on the
 * ADParam, and choosing any option makes AdHandler dismiss that ad.
 */
package ad.headline.view;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.vimedia.ad.common.ADParam;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final AdHandler adHandler;
    public final ADParam adParam;

    public DislikeCallback(AdHandler adHandler, ADParam adParam) {
        this.adHandler = adHandler;
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
        adParam.onADShow();
    }

    @Override
    public void onSelected(int index, String option, boolean fromUser) {
        adHandler.handleAdDismiss(adParam);
    }

    @Override
    public void onCancel() {

    }
}
