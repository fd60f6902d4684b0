/*
 * Relays GDT unified interstitial callbacks into the ADParam status and into the shared
 * AdAgentState maps, keyed by the param's id. A load success records the id as not yet opened in
 * openStates, and onADOpened flips it to true. On close, openSuccess is reported only if that flag
 * is true; the param is then marked closed, and the cached UnifiedInterstitialAD is taken out of
 * cache.ads, closed and destroyed. Exposure and click are forwarded as show and click events, and
 * a load failure passes on the error code and message.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import app.log.util.LogHelper;

public class GDTInterstitialListener implements UnifiedInterstitialADListener {
    public final ADParam adParam;
    public final AdAgentState cache;

    @Override
    public void onADReceive() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTUnifiedAgent     unified plaque load success,id=");
        LogHelper.logDebugParamId(adParam, builder, "ad-gdt");
        adParam.setStatusLoadSuccess();
        // Writing false overwrites any flag left from an earlier load with the same id, so a later
        // close reports openSuccess only after a fresh onADOpened.
        cache.openStates.put(adParam.getId(), false);
    }

    @Override
    public void onVideoCached() {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified plaque video cached");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d("ad-gdt", "GDTUnifiedAgent     unified plaque load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
        adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }


    @Override
    public void onADOpened() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTUnifiedAgent     unified plaque opened,id=");
        LogHelper.logDebugParamId(adParam, builder, "ad-gdt");
        cache.openStates.put(adParam.getId(), true);
    }

    @Override
    public void onADExposure() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTUnifiedAgent     unified plaque onADExposure,id=");
        LogHelper.logDebugParamId(adParam, builder, "ad-gdt");
        adParam.onADShow();
    }

    @Override
    public void onADClicked() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTUnifiedAgent     unified plaque clicked,id=");
        LogHelper.logDebugParamId(adParam, builder, "ad-gdt");
        adParam.onClicked();
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    public GDTInterstitialListener(AdAgentState interstitialCache, ADParam adParam2) {
        this.cache = interstitialCache;
        this.adParam = adParam2;
    }

    @Override
    public void onADClosed() {
        android.util.Log.d("ad-gdt", "GDTUnifiedAgent     unified plaque closed");
        // A missing entry or a false flag skips openSuccess and leaves the map as it is; only a
        // true flag is removed here.
        if (this.cache.openStates.get(this.adParam.getId()) != null && this.cache.openStates.get(this.adParam.getId()).booleanValue()) {
            this.cache.openStates.remove(this.adParam.getId());
            this.adParam.openSuccess();
        }
        this.adParam.setStatusClosed();
        // The ad is read and then removed, so a second close for the same id gets null and skips
        // close and destroy.
        UnifiedInterstitialAD interstitialAD = this.cache.ads.get(this.adParam.getId());
        this.cache.ads.remove(this.adParam.getId());
        if (interstitialAD != null) {
            android.util.Log.d("ad-gdt", "GDTUnifiedAgent     unified plaque destroy");
            interstitialAD.close();
            interstitialAD.destroy();
        }
    }
}
