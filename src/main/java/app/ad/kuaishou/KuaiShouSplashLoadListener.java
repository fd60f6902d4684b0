/*
 * Handles a splash load that has no per-request param, so the results go to KuaiShouSplashHolder's
 * static fields and to ADParam.splashTrack tagged "kuaishou". On success the ad is stored in
 * KuaiShouSplashHolder.splashAd, an NmId activity is started, and LOADSUCC is tracked. A null ad
 * or a load error tracks LOADFAIL instead. The constructor ignores its argument.
 */
package app.ad.kuaishou;

import android.content.Intent;
import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import or.se.gw.NmId;

import ad.manager.AppContextHolder;

public class KuaiShouSplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    public KuaiShouSplashLoadListener(KuaiShouSplashHolder kuaiShouSplashHolder) {
    }

    @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
    public void onRequestResult(int adNumber) {
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash onRequestResult " + adNumber);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        if (splashScreenAd != null) {
            Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash load success");
            KuaiShouSplashHolder.splashAd = splashScreenAd;
            // Needs a non-null current activity from AppContextHolder, or this line throws before
            // the success is tracked. The intent is built with the holder's context.
            AppContextHolder.getInstance().getActivity().startActivity(new Intent(AppContextHolder.getInstance().context, NmId.class));
            ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADSUCC, KuaiShouSplashHolder.adParam);
            return;
        }
        // A null ad is tracked the same way as a load error.
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash loaded,but is not ready");
        ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADFAIL, KuaiShouSplashHolder.adParam);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
    public void onError(int code, String msg) {
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.LOADFAIL, KuaiShouSplashHolder.adParam);
    }
}
