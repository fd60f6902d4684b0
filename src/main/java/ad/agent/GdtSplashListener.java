/*
 * Forwards GDT splash ad events for one ADParam to that param and to the splash state held in
 * RewardVideoAgent2. onADPresent sets isLoading. onADDismissed reports openSuccess only if that
 * flag is set, then clears it, resets SplashManager and removes the ad from splashAds. onNoAD also
 * removes the ad and, depending on the error code, reports either an open failure with a
 * SplashManager reset or a load failure.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

// 广点通开屏广告回调
public class GdtSplashListener implements SplashADListener {

    public final RewardVideoAgent2 splashState;
    public final ADParam adParam;

    public GdtSplashListener(RewardVideoAgent2 splashState, ADParam adParam) {
        this.splashState = splashState;
        this.adParam = adParam;
    }

    @Override
    public void onADDismissed() {
        Log.i("ad-gdt", "GDTAgent Splash onADDismissed");
        if (splashState.isLoading) {
            // 已展示过才算打开成功
            adParam.openSuccess();
            // The flag lives in shared state, so clearing it means a later dismiss reports success
            // only if onADPresent ran again.
            splashState.isLoading = false;
        }
        SplashManager.getInstance().reset();
        splashState.splashAds.remove(adParam.getId());
    }

    @Override
    public void onADPresent() {
        Log.i("ad-gdt", "GDTAgent SplashADPresent");
        splashState.isLoading = true;
    }

    @Override
    public void onADTick(long l) {
        Log.i("ad-gdt", "GDTAgent SplashADTick " + l + "ms");
    }

    @Override
    public void onADExposure() {
        Log.i("ad-gdt", "GDTAgent SplashADExposure");
        adParam.onADShow();
    }

    @Override
    public void onADClicked() {
        Log.i("ad-gdt", "GDTAgent SplashADClicked");
        adParam.onClicked();
    }

    @Override
    public void onNoAD(AdError eCode) {
        splashState.splashAds.remove(adParam.getId());
        // Codes 5012, 4004, 4005 and 4015 are reported as open failures and reset SplashManager;
        // any other code, for example 6000, is logged and reported as a load failure without a
        // reset.
        if (eCode.getErrorCode() == 5012 || eCode.getErrorCode() == 4004
                || eCode.getErrorCode() == 4005 || eCode.getErrorCode() == 4015) {
            SplashManager.getInstance().reset();
            adParam.openFail(String.valueOf(eCode.getErrorCode()), eCode.getErrorMsg());
        } else {
            Log.i("ad-gdt", "GDTAgent LoadSplashADFail, eCode=" + eCode.getErrorCode() + ", errorMsg=" + eCode.getErrorMsg());
            adParam.setStatusLoadFail(String.valueOf(eCode.getErrorCode()), eCode.getErrorMsg());
        }
    }

    @Override
    public void onADLoaded(long l) {
        Log.i("ad-gdt", "GDTAgent Splash " + " onADLoaded " + " l = " + l);
        // The load status is set before onDataLoaded is raised.
        adParam.setStatusLoadSuccess();
        adParam.onDataLoaded();
    }
}
