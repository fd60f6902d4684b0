/*
 * Passes full-screen video ad events for one ADParam back to that param. Show and bar click are
 * reported to it, and skip and completion are only logged. On close the param is told it opened
 * and closed, and the ad is dropped from the owning PlaqueVideoCache's videos map.
 */
package ad.headline.view;

import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import ad.manager.AppContextHolder;

public class PlaqueVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {


    public final PlaqueVideoCache owner;
    public final ADParam adParam;

    public PlaqueVideoInteractionListener(PlaqueVideoCache plaqueVideoCache, ADParam param) {
        owner = plaqueVideoCache;
        adParam = param;
    }

    @Override
    public void onAdShow() {
        adParam.onADShow();
    }

    @Override
    public void onAdVideoBarClick() {
        // A short toast appears before the click is reported to the param.
        Toast.makeText(AppContextHolder.getInstance().context, "开始下载...", Toast.LENGTH_SHORT).show();
        adParam.onClicked();
    }

    @Override
    public void onAdClose() {
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
        // openSuccess is reported before setStatusClosed. The cached ad is then removed under the
        // same param id that PlaqueVideoLoadListener used to store it.
        adParam.openSuccess();
        adParam.setStatusClosed();
        owner.videos.remove(adParam.getId());
    }

    @Override
    public void onVideoComplete() {
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
    }
}
