/*
 * Loads native express ads, sending one SDK request per unit of adInfo.count, and each request
 * asks for three ads. BiddingNativeExpressLoader reuses buildSlot and adds a bid to the returned
 * builder. Without a configured size, the width is the screen width in dp, and the image size is
 * fixed at 640 by 320.
 */
package app.ads.vf.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.feed.bridge.AdInfo;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class NativeExpressLoader extends BaseAdLoader {

    public NativeExpressLoader(AdInfo adInfo) {
        super(adInfo);
    }

    public VfSlot.Builder buildSlot() {
        int width = adInfo.type;
        int height = adInfo.page;
        // No size configured: screen width in dp, height left to the SDK
        if (adInfo.type == 0 && adInfo.page == 0) {
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
            height = 0;
        }
        return new VfSlot.Builder()
                .setCodeId(adInfo.key)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320);
    }

    /**
     * Each call builds a fresh slot from buildSlot, so every request reflects the adInfo values at
     * that moment.
     */
    public final void loadNativeExpress() {
        VfSlot slot = buildSlot().build();
        vfNative.loadNtExpressVn(slot, new TTVfNative.NtExpressVfListener() {

        });
    }

    @Override
    public void load() {
        // A count of 0 or less sends no request, while a count of 2 sends two separate loads of
        // three ads each.
        for (int i = 0; i < adInfo.count; i++) {
            loadNativeExpress();
        }
    }
}
