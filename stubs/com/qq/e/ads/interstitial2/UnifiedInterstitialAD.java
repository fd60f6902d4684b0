// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): a full-screen interstitial ad; it loads at once, and closing it
// is reported to its listener.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import standin.AdPlaceholder;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean closed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    // The placeholder plays no video: its settings and video callbacks have no use.
    public void setVideoOption(VideoOption option) { }
    public void setMinVideoDuration(int seconds) { }
    public void setMaxVideoDuration(int seconds) { }
    public void setMediaListener(UnifiedInterstitialMediaListener listener) { }

    public void loadFullScreenAD() {
        AdPlaceholder.post(() -> {
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void close() {
        if (!closed) {
            closed = true;
            listener.onADClosed();
        }
    }

    public void destroy() {
        closed = true;
    }
}
