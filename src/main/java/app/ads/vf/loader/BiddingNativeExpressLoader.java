/*
 * Fetches a bidding token for one ad slot and then loads a native express ad from the bid payload
 * held in a material holder. getBiddingToken2 and loadAd both start from the inherited buildSlot,
 * so the token and the later load describe the same slot settings. When the payload is missing,
 * loadAd reports the failure to the view callback, the event tracker, the listener for this
 * position and the log, then returns without any request.
 */
package app.ads.vf.loader;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;

import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdLoader;
import ad.feed.bridge.AdManager;
import ad.feed.bridge.AdMaterialHolder;
import app.log.util.LogHelper;
import app.util2.AdLog;

public class BiddingNativeExpressLoader extends NativeExpressLoader {

    public BiddingNativeExpressLoader(AdInfo adInfo) {
        super(adInfo);
    }

    @Override
    public String getBiddingToken2() {
        // ensureInit runs before the SDK manager is asked for a token.
        ensureInit();
        VfSlot slot = buildSlot().build();
        return TTVfSdk.getVfManager().getBiddingToken(slot, true, 5);
    }

    @Override
    public void loadAd(AdMaterialHolder materialData, final AdLoader.AdViewParams view) {
        // A null holder and an empty url are handled alike, both reported as code 0 with the
        // message adm is null.
        if (materialData == null || TextUtils.isEmpty(materialData.url)) {
            if (view != null) view.onLoadFailed(0, "adm is null");
            AdEventTracker.getInstance().onRequestFail(adInfo, 0, "adm is null");
            if (AdManager.getInstance().adListeners != null) {
                HashMap<String, Object> adErrorExtra = new HashMap<>();
                adErrorExtra.put("ad_id", adInfo.key);
                // The listener is looked up by adInfo.position; a missing map or entry skips this
                // notice, and the extra map carries the slot key as ad_id.
                IDPAdListener listener = AdManager.getInstance().adListeners.get(adInfo.position);
                if (listener != null) listener.onDPAdRequestFail(0, "adm is null", adErrorExtra);
            }
            AdLog.e("AdLog-LoaderMix4VfNativeExpress", LogHelper.newBuilderOf("load ad error rit: ")
                    .append(adInfo.key)
                    .append(", code = ").append(0)
                    .append(", msg = adm is null")
                    .toString(), null);
            return;
        }
        // withBid attaches the url as the bid payload on the same builder used for the token.
        VfSlot build = buildSlot().withBid(materialData.url).build();
        vfNative.loadNtExpressVn(build, new TTVfNative.NtExpressVfListener() {
        });
    }

    @Override
    public void load() {

    }

    @Override
    public void release() {

    }
}
