// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): a rewarded video ad, the "Ad"
// placeholder; it loads at once.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import standin.AdPlaceholder;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

}
