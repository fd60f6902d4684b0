/*
 * Receives the load result of a full-screen video ad for one ADParam. A load copies any non-empty
 * request_id into the param, reports data loaded and puts the ad in the owner's videos map under
 * the param id, where PlaqueVideoInteractionListener removes it on close. Load success is set only
 * when the cached callback that carries the ad arrives, and errors mark the load as failed.
 */
package ad.headline.view;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

public class PlaqueVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {


    public final PlaqueVideoCache owner;
    public final ADParam adParam;

    public PlaqueVideoLoadListener(PlaqueVideoCache plaqueVideoCache, ADParam param) {
        owner = plaqueVideoCache;
        adParam = param;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

        // 记录request_id
        if (ttFullScreenVideoAd != null) {
            // The extra-info map is fetched again at each use. request_id is copied only when the
            // map exists and its value is non-empty.
            if (ttFullScreenVideoAd.getMediaExtraInfo() != null
                    && !TextUtils.isEmpty((String) ttFullScreenVideoAd
                    .getMediaExtraInfo().get("request_id"))) {
                adParam.setExtraInfo("request_id", (String) ttFullScreenVideoAd.getMediaExtraInfo().get("request_id"));
            }
        }

        adParam.onDataLoaded();
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
        // The ad is stored under the param id, so a later load for the same id replaces the
        // earlier entry.
        owner.videos.put(adParam.getId(), ttFullScreenVideoAd);
    }

    @Override
    public void onError(int i, String s) {
        Log.e(HeadlineAdapter.TAG,  "HeadlinePlaqueVideo  errorCode" + i + "loadVideo : onError" + s);

        // The numeric error code is passed as its decimal string, so 40001 becomes "40001".
        adParam.setStatusLoadFail(String.valueOf(i), s);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        Log.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached 有参数");
        adParam.setStatusLoadSuccess();
    }
}
