/*
 * Requests draw-style express ads, three per slot, sized from adInfo. buildSlot reads adInfo.type
 * as the width and adInfo.page as the height, and it switches to the screen size in dp only when
 * both are 0. load builds that slot once and passes it to the SDK's draw list request.
 */
package app.ads.vf.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.feed.bridge.AdInfo;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class DrawVfListLoader extends BaseAdLoader {

    public DrawVfListLoader(AdInfo adInfo) {
        super(adInfo);
    }

    public VfSlot.Builder buildSlot() {
        int width = adInfo.type;
        int height = adInfo.page;
        // No size configured: use the full screen size in dp
        if (adInfo.type == 0 && adInfo.page == 0) {
            // The screen fields are read only after initScreenSize runs. If just one value is 0,
            // no fallback happens, so type 320 with page 0 asks for 320 by 0.
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            height = ScreenUtils2.px2dp(ScreenUtils2.screenHeight);
        }
        return new VfSlot.Builder()
                .setCodeId(adInfo.key)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }

    @Override
    public void load() {
        VfSlot slot = buildSlot().build();
        vfNative.loadDrawVfList(slot, new TTVfNative.DrawVfListListener() {

        });
    }
}
