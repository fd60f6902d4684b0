/*
 * Loads list ads with an image size taken from adInfo.type and adInfo.page, asking for three ads
 * per slot. Unlike the express loaders, it sets no express view size and builds its slot inline in
 * load.
 */
package app.ads.vf.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.feed.bridge.AdInfo;

public class VfListLoader extends BaseAdLoader {

    public VfListLoader(AdInfo adInfo) {
        super(adInfo);
    }

    @Override
    public void load() {
        int width = adInfo.type;
        int height = adInfo.page;
        // Default image size when none is configured
        if (adInfo.type == 0 && adInfo.page == 0) {
            width = 375;
            height = 211;
        }
        VfSlot slot = new VfSlot.Builder()
                .setCodeId(adInfo.key)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setAdCount(3)
                .build();
        vfNative.loadVfList(slot, new TTVfNative.VfListListener() {

        });
    }
}
