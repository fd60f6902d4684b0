package app.ads.vf.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;

import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdLoader;
import ad.feed.bridge.AdMaterialHolder;
import app.util2.AppContextHolder;

/**
 * A loader on ByteDance's ad SDK (the "Vf" API): it holds the SDK's native loader that the subclasses' load() calls.
 */
public abstract class BaseAdLoader extends AdLoader {
    public TTVfNative vfNative;

    public BaseAdLoader(AdInfo adInfo) {
        super(adInfo);
        ensureInit();
    }

    public final void ensureInit() {
        if (vfNative == null) {
            vfNative = TTVfSdk.getVfManager().createVfNative(AppContextHolder.context);
        }
    }

    /** Without a bid only the slot matters: the material is not read. */
    @Override
    public void loadAd(AdMaterialHolder material, AdViewParams params) {
        ensureInit();
        load();
    }

    @Override
    public void release() {
        vfNative = null;
    }
}
