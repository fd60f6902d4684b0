/*
 * Logs the full-screen interstitial's video playback events under the ad-gdt tag; no callback here
 * touches ADParam or any ad state.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 全屏视频广告 Listener
 */
public class GdtFullScreenVideoListener implements UnifiedInterstitialMediaListener {
    @Override
    public void onVideoInit() {
        // Each message carries the GDTUnifiedFullScreenAgent prefix, which tells these lines apart
        // from the plaque listener's lines under the same tag.
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        // The long passed by the SDK is appended to the log line as it is.
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoReady," + l);
    }

    @Override
    public void onVideoStart() {
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        // A video error is only logged; nothing in this listener fails or closes the ad.
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoError,errorCode=" + adError.getErrorCode() + ",message=" + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageClose");
    }
}
