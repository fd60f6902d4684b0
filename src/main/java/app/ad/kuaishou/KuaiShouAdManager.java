/*
 * Holds the Kuaishou ad state for each ad, keyed by each ADParam's id in SparseArrays, and runs
 * the SDK's one-time setup. The listener classes write into these maps and read the shared
 * rewarded flag as ads load, play and close. init has to run before the SDK is used, and its
 * static flag turns any later call into a no-op.
 */
package app.ad.kuaishou;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.vimedia.ad.common.ADParam;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.feed.callback.CommonUtils;
import ad.manager.AppContextHolder;
import ad.nativead.view.ActionButtonHolder;
import ad.nativead.view.AdViewData;

public class KuaiShouAdManager {
    // True until the SDK has been initialised once.
    public static boolean initialized = true;
    public SparseArray<ActionButtonHolder> splashConfigs = new SparseArray<>();
    public SparseArray<AdViewData> fullScreenConfigs = new SparseArray<>();
    public SparseArray<KsFullScreenVideoAd> fullScreenAds = new SparseArray<>();
    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();
    public SparseArray<KsRewardVideoAd> rewardAds = new SparseArray<>();
    public SparseArray<Boolean> rewardFlags = new SparseArray<>();
    /**
     * Set to true by KuaiShouRewardListener.onRewardVerify and read in onPageDismiss to choose
     * between success and failure. This one flag serves every reward ad id.
     */
    public boolean rewarded = false;

    /**
     * Returns 2 when the given activity is in landscape, or, if no activity is passed, when the
     * holder's current activity is (Configuration.ORIENTATION_LANDSCAPE is 2). Otherwise it
     * returns 1. A non-null activity in portrait returns 1 without checking the holder.
     */
    public int getOrientation(Activity activity) {
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation == 2) {
                return 2;
            }
        } else if (AppContextHolder.getInstance().getActivity() != null && AppContextHolder.getInstance().getActivity().getResources().getConfiguration().orientation == 2) {
            return 2;
        }
        return 1;
    }

    public void destroySplash(ADParam param) {
        // The view stored for this id is detached first and its entry removed after, so a later
        // lookup by the same id finds nothing.
        CommonUtils.detachFromParentView(splashConfigs.get(param.getId()));
        splashConfigs.remove(param.getId());
        param.setStatusClosed();
    }

    public static void init(Application application, String appId) {
        if (initialized) {
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            // Builds the config from the given app id with notifications and debug mode on, then
            // clears the flag so this block runs once per process.
            KsAdSDK.init(application, new SdkConfig.Builder().appId(appId).showNotification(true).debug(true).build());
            initialized = false;
        }
    }
}
