/*
 * Keeps per-ad state for native ads in SparseArrays keyed by integer ad id, along with an index
 * and an active flag. clearAd closes one ad: it marks the param closed, empties and detaches that
 * ad's container, drops the container entry and clears the active flag.
 */
package ad.headline.view;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.vimedia.ad.common.ADParam;

import ad.nativead.view.AdViewData;
import app.feed.callback.CommonUtils;

public class NativeAdCache {
    public int cacheCount;
    public SparseArray<AdViewData> nativeViews = new SparseArray<>();
    public int currentIndex = -1;
    public SparseArray<TTNativeAd> nativeAds = new SparseArray<>();
    public SparseArray<Bitmap> images = new SparseArray<>();
    public boolean active = true;
    public SparseArray<FrameLayout> containers = new SparseArray<>();

    public void clearAd(ADParam adParam) {
        adParam.setStatusClosed();
        FrameLayout frameLayout = this.containers.get(adParam.getId());
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            CommonUtils.detachFromParentView(frameLayout);
        }
        this.containers.remove(adParam.getId());
        // active is cleared on every clearAd call, even when no container was stored for that id.
        this.active = false;
    }
}
