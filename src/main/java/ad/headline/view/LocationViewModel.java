/*
 * Loads an express plaque ad and tracks it in AdHandler's maps until it is dismissed. On load, it
 * copies any request_id from the media extra info into the ADParam, installs an interaction
 * listener and starts rendering. A render success marks the ad loaded and stores the ad, its view
 * and a not-yet-shown flag under the ad id. The show event sets that flag, and on dismiss the flag
 * decides whether the open is reported as a success or a failure; the flag is then removed and
 * AdHandler handles the dismissal.
 */
package ad.headline.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import java.util.List;

public class LocationViewModel implements TTAdNative.NativeExpressAdListener {
    public final AdHandler adHandler;
    public final ADParam adParam;

    public LocationViewModel(AdHandler adHandler, ADParam adParam) {
        this.adHandler = adHandler;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String message) {
        Log.e(HeadlineAdapter.TAG, "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + message);
        adParam.setStatusLoadFail(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        adParam.onDataLoaded();
        // A null list, an empty list and a null first element are all load failures with the same
        // message.
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            adParam.setStatusLoadFail("", "Data is null");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        if(ad != null && ad.getMediaExtraInfo() != null &&
                !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))){
            adParam.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                adParam.onClicked();
                Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque clicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                adHandler.showStatusMap.put(adParam.getId(), true);
                adParam.onADShow();
                Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque open success");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                adParam.setStatusLoadFail(String.valueOf(i), s);
                Log.e(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render fail");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render success");
                // Load success is reported only once rendering succeeds, not when the data
                // arrives.
                adParam.setStatusLoadSuccess();
                adHandler.expressAdMap.put(adParam.getId(), ad);
                adHandler.showStatusMap.put(adParam.getId(), false);
                adHandler.viewMap.put(adParam.getId(), view);
            }

            @Override
            public void onAdDismiss() {
                Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
                // Example: rendered and then dismissed without onAdShow leaves the flag false,
                // giving openFail; shown and then dismissed gives openSuccess.
                if(adHandler.showStatusMap.get(adParam.getId())){
                    adParam.openSuccess();
                }else{
                    adParam.openFail("", "ad is not show success");
                }
                adHandler.showStatusMap.remove(adParam.getId());
                adHandler.handleAdDismiss(adParam);
            }
        });
        // The result of rendering comes back through onRenderSuccess or onRenderFail above.
        ad.render();
    }
}
