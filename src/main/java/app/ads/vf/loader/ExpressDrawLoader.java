/*
 * Requests express draw ads through loadExpressDrawVf, using a slot built the same way as in the
 * draw list loader. Width and height come from adInfo.type and adInfo.page, and the screen size in
 * dp is used only when both are 0. Each request asks for three ads with deep links enabled.
 */
package app.ads.vf.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.feed.bridge.AdInfo;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class ExpressDrawLoader extends BaseAdLoader {
    public ExpressDrawLoader(AdInfo adInfo) {
        super(adInfo);
    }

    public VfSlot.Builder buildSlot() {
        int width = adInfo.type;
        int height = adInfo.page;
        // No size configured: use the full screen size in dp
        if (adInfo.type == 0 && adInfo.page == 0) {
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            height = ScreenUtils2.px2dp(ScreenUtils2.screenHeight);
        }
        // load builds this builder unchanged, so the width and height chosen above are what the
        // SDK receives.
        return new VfSlot.Builder()
                .setCodeId(adInfo.key)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }

    @Override
    public void load() {
        VfSlot slot = buildSlot().build();
        vfNative.loadExpressDrawVf(slot, new TTVfNative.NtExpressVfListener() {
        });
    }
}
