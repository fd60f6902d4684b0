package app.ad.kuaishou;

import android.app.Activity;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.common.ADParam;

/** The Kuaishou splash on show: the loaded ad and its param, and the page it is shown on. */
public class KuaiShouSplashHolder {
    public static KsSplashScreenAd splashAd;
    public static ADParam adParam;

    public Activity page;

    /** The splash is over: the ad is let go and its page closed. */
    public static void release(KuaiShouSplashHolder holder) {
        splashAd = null;
        if (holder != null && holder.page != null) {
            holder.page.finish();
            holder.page = null;
        }
    }
}
