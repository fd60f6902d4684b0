/*
 * Forwards Kuaishou splash-screen callbacks to the ADParam given at construction. When that param
 * is null, clicks and shows go to ADParam.splashTrack with KuaiShouSplashHolder's static param
 * instead. A show error, a normal end and a skip all call KuaiShouSplashHolder.release. End and
 * skip count as a successful open and close the param, while an error fails it. The
 * download-dialog callbacks do nothing.
 */
package app.ad.kuaishou;

import android.util.Log;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

public class KuaiShouSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KuaiShouSplashHolder splashHolder;
    public final ADParam adParam;

    public KuaiShouSplashInteractionListener(KuaiShouSplashHolder kuaiShouSplashHolder, ADParam param) {
        splashHolder = kuaiShouSplashHolder;
        adParam = param;
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdClicked() {
        Log.i(KuaiShouAdapter.TAG, "KSSplash  onAdClicked");
        ADParam adParam = this.adParam;
        // A null param means there is no per-request param, so the event goes to splashTrack,
        // tagged "kuaishou", with KuaiShouSplashHolder.adParam.
        if (adParam != null) {
            adParam.onClicked();
        } else {
            ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.CLICKED, KuaiShouSplashHolder.adParam);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdShowError(int code, String extra) {
        Log.i(KuaiShouAdapter.TAG, "KSSplash  \u5f00\u5c4f\u2f34onAdShowError " + code + " extra " + extra);
        ADParam adParam = this.adParam;
        // With no param, no failure is tracked at all, unlike click and show, which fall back to
        // splashTrack; the holder is still released.
        if (adParam != null) {
            // The numeric code is turned into a string by concatenation, so code 5 becomes "5".
            adParam.openFail("" + code, extra);
        }
        KuaiShouSplashHolder.release(this.splashHolder);
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdShowStart() {
        Log.i(KuaiShouAdapter.TAG, "KSSplash  onAdShowStart");
        ADParam adParam = this.adParam;
        if (adParam != null) {
            adParam.onADShow();
        } else {
            ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.SHOW, KuaiShouSplashHolder.adParam);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdShowEnd() {
        Log.i(KuaiShouAdapter.TAG, "KSSplash  onAdShowEnd");
        ADParam adParam = this.adParam;
        // End and skip are handled the same way: the splash counts as a successful open and is
        // then marked closed.
        if (adParam != null) {
            adParam.openSuccess();
            this.adParam.setStatusClosed();
        }
        // Release runs even when the param is null, so the holder is freed on every path that ends
        // the splash.
        KuaiShouSplashHolder.release(this.splashHolder);
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onDownloadTipsDialogDismiss() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onDownloadTipsDialogShow() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onDownloadTipsDialogCancel() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onSkippedAd() {
        // A skip is treated as a finished splash, the same as onAdShowEnd.
        Log.i(KuaiShouAdapter.TAG, "KSSplash onSkippedAd");
        ADParam adParam = this.adParam;
        if (adParam != null) {
            adParam.openSuccess();
            this.adParam.setStatusClosed();
        }
        KuaiShouSplashHolder.release(this.splashHolder);
    }
}
