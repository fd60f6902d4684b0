/*
 * Wraps an SDK native ad so feed interaction callbacks can hand it on, with button text and extras
 * both read through AppContextHolder.
 */
package ad.factory;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Map;

import app.util2.AppContextHolder;
import ad.feed.bridge.BaseNativeAd;

public class NativeAd extends BaseNativeAd {
    public TTNativeAd nativeAd;

    public NativeAd(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public String getButtonText() {
        return AppContextHolder.getAdId(nativeAd);
    }

    @Override
    public Map<String, Object> getExtras() {
        return AppContextHolder.getMediaExtraInfo(nativeAd);
    }
}
