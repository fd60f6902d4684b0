/*
 * Logs an interstitial plaque ad's video playback events under the ad-gdt tag, with a
 * GDTUnifiedAgent prefix; every method only writes a log line and changes no ad state.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 插屏视频广告 Listener
 */
public class GdtPlaqueVideoListener implements UnifiedInterstitialMediaListener {
    @Override
    public void onVideoComplete() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video complete");
    }

    @Override
    public void onVideoError(AdError adError) {
        // The error code and message are only logged; nothing here fails the ad.
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video Error,errorCode=" + adError.getErrorCode() + ",Msg=" + adError.getErrorMsg());
    }

    @Override
    public void onVideoInit() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video init");
    }

    @Override
    public void onVideoLoading() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video loading");
    }

    @Override
    public void onVideoPageClose() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video page close");
    }

    @Override
    public void onVideoPageOpen() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video page open");
    }

    @Override
    public void onVideoPause() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video pause");
    }

    @Override
    public void onVideoReady(long l) {
        // The long from the SDK is logged after the "duration-" label, e.g. 15000 prints as
        // duration-15000.
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video ready,duration-" + l);
    }

    @Override
    public void onVideoStart() {
        Log.i("ad-gdt", "GDTUnifiedAgent     Plaque video start");
    }
}
