/*
 * Ends a plaque when the user picks a dislike option. The choice counts as a successful open only
 * for the open type "plaque"; then the ad's position is released in AppContextHolder and the ad is
 * marked closed.
 */
package ad.headline.view;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.vimedia.ad.common.ADParam;

import ad.manager.AppContextHolder;

public class PlaqueDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ADParam adParam;

    public PlaqueDislikeCallback(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int index, String option, boolean fromUser) {
        if(adParam.getOpenType().equals("plaque")){
            adParam.openSuccess();
        }
        Log.i("SHLog", "adParam.getPositionName() = " + adParam.getPositionName());
        AppContextHolder.getInstance().releasePosition(adParam.getPositionName());
        adParam.setStatusClosed();
    }

    @Override
    public void onCancel() {

    }
}
