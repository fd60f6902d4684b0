/*
 * Translates unified-banner SDK events into ADParam state changes, and routes the SDK's close
 * event to the agent state so the banner is closed there.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

public class GdtBannerListener implements UnifiedBannerADListener {
    public final AdAgentState callback;
    public final ADParam adParam;

    public GdtBannerListener(AdAgentState bannerCache, ADParam adParam1) {
        this.callback = bannerCache;
        this.adParam = adParam1;
    }

    @Override
    public void onADReceive() {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified banner load success");
        this.adParam.onDataLoaded();
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
        // The numeric SDK error code is passed as a string together with the SDK message, e.g.
        // code 12 becomes "12".
        this.adParam.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADExposure() {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified banner show");
        // Exposure, not receipt, counts as a successful open: the show is reported first, then
        // openSuccess.
        this.adParam.onADShow();
        this.adParam.openSuccess();
    }

    @Override
    public void onADClosed() {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified banner close");
        this.callback.closeBanner(this.adParam);
    }

    @Override
    public void onADClicked() {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified banner clicked");
        this.adParam.onClicked();
    }

    /**
     * This event and the two below are left empty and change no ADParam state.
     */
    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
