// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk): a rewarded video ad, shown as the "Ad"
// placeholder for a few seconds.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.AdPlaceholder;

public class TTRewardVideoAd {
    public void showRewardVideoAd(Activity activity) {
        AdPlaceholder.showFullScreen(activity, null, null, null, null);
    }
}
