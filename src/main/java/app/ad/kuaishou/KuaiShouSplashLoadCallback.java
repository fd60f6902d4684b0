/*
 * Takes the result of a splash load for one ADParam. A non-null ad is stored in the manager's
 * splashAds under the param id and marks the load as a success, while a null ad or an error marks
 * it as failed. onDataLoaded is reported before the null check, so it fires even for a null ad.
 */
package app.ad.kuaishou;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

public class KuaiShouSplashLoadCallback implements KsLoadManager.SplashScreenAdListener {
    public final KuaiShouAdManager adManager;
    public final ADParam adParam;

    public KuaiShouSplashLoadCallback(KuaiShouAdManager kuaiShouAdManager, ADParam param) {
        adManager = kuaiShouAdManager;
        adParam = param;
    }

    @Override
    public void onRequestResult(int adNumber) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Splash onRequestResult  " + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        adParam.onDataLoaded();
        if (ksSplashScreenAd != null) {
            Log.i(KuaiShouAdapter.TAG, "KSAgent Splash load success");
            adParam.setStatusLoadSuccess();
            // Stored under the param id so it can be found again by that id; an earlier ad stored
            // under the same id is replaced.
            adManager.splashAds.put(adParam.getId(), ksSplashScreenAd);
            return;
        }
        Log.i(KuaiShouAdapter.TAG, "KSAgent Splash loaded,but is null");
        adParam.setStatusLoadFail("", "ksSplashScreenAd is null");
    }

    @Override
    public void onError(int code, String msg) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        // Concatenating the int with an empty string gives its decimal text, so code 5 becomes
        // "5".
        adParam.setStatusLoadFail("" + code, msg);
    }
}
