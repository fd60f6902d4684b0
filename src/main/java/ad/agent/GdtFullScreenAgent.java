/*
 * Loads full-screen interstitial ads, one SDK object per ad id, and feeds their lifecycle events
 * back into each ADParam. load builds a fresh UnifiedInterstitialAD against the current activity,
 * configures video playback, starts loading and stores the object in interstitialAds. The
 * anonymous listener updates the ADParam and openedFlags as events arrive. On close the ad is
 * destroyed and load runs again with the same ADParam, so each close starts the next load.
 */
package ad.agent;

import android.app.Activity;
import android.util.Log;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import app.log.util.LogHelper;
import ad.manager.AppContextHolder;

public class GdtFullScreenAgent {

    /**
     * Overwritten by every load call, so it holds the most recent ADParam, not one per ad.
     */
    public ADParam adParam;
    public SparseArray<UnifiedInterstitialAD> interstitialAds = new SparseArray<>();
    /**
     * Per ad id: absent before caching, FALSE once the video is cached, TRUE once the ad has
     * opened; read and cleared on close.
     */
    public SparseArray<Boolean> openedFlags = new SparseArray<>();

    public void load(final ADParam adParam2) {
        this.adParam = adParam2;
        // The appended boolean is true when there is no current activity.
        Log.d("ad-gdt", "GDTUnifiedFullScreenAgent     code = " + adParam2.getCode() + (AppContextHolder.getInstance().getCurrentActivity() == null));
        Activity lastResumedActivity = AppContextHolder.getInstance().getCurrentActivity();
        // Without a live activity (null, finishing or destroyed), nothing is created and adParam2
        // receives no callback.
        if (lastResumedActivity != null && !lastResumedActivity.isFinishing()) {
            if (!lastResumedActivity.isDestroyed()) {
                //每次都new一次

                UnifiedInterstitialAD interstitialAD = new UnifiedInterstitialAD(lastResumedActivity, adParam2.getCode(), new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        adParam2.onDataLoaded();
                        LogHelper.logWithId(adParam2, new StringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load success,id="), "ad-gdt");
                    }

                    @Override
                    public void onVideoCached() {
                        Log.d("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque video cached");
                        adParam2.setStatusLoadSuccess();
                        // Marks the ad as loaded but not yet opened; onADClosed reads this entry.
                        openedFlags.put(adParam2.getId(), Boolean.FALSE);
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.d("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                        adParam2.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                        interstitialAds.remove(adParam2.getId());
                    }

                    @Override
                    public void onADOpened() {
                        LogHelper.logWithId(adParam2, new StringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque opened,id="), "ad-gdt");
                        openedFlags.put(adParam2.getId(), Boolean.TRUE);
                    }

                    @Override
                    public void onADExposure() {
                        LogHelper.logWithId(adParam2, new StringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onADExposure,id="), "ad-gdt");
                        adParam2.onADShow();
                    }

                    @Override
                    public void onADClicked() {
                        LogHelper.logWithId(adParam2, new StringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque clicked,id="), "ad-gdt");
                        adParam2.onClicked();
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADClosed() {
                        Log.d("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque closed");
                        // openSuccess is reported at close time, and only when the ad had opened.
                        // For example, an ad that was cached and then opened holds TRUE and gets
                        // openSuccess, while one that was cached but never opened holds FALSE and
                        // gets no call. Either way the flag is cleared.
                        if (openedFlags.get(adParam2.getId()) != null) {
                            if (openedFlags.get(adParam2.getId())) {
                                adParam2.openSuccess();
                            }
                            openedFlags.remove(adParam2.getId());
                        }
                        // Teardown order: status closed, map entry removed, then the SDK object
                        // closed and destroyed, so the reload below starts from an empty slot.
                        adParam2.setStatusClosed();
                        UnifiedInterstitialAD interstitialAD = interstitialAds.get(adParam2.getId());
                        interstitialAds.remove(adParam2.getId());
                        if (interstitialAD != null) {
                            Log.d("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque destroy");
                            interstitialAD.close();
                            interstitialAD.destroy();
                        }
                        // Reloads with the same ADParam so the next show has a fresh ad; if no
                        // live activity is available, load does nothing.
                        load(adParam2);
                    }

                    @Override
                    public void onRenderSuccess() {
                        LogHelper.logWithId(adParam2, new StringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderSuccess,id="), "ad-gdt");
                    }

                    @Override
                    public void onRenderFail() {
                        LogHelper.logWithId(adParam2, new StringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderFail,id="), "ad-gdt");
                    }
                });
                //视频配置
                interstitialAD.setVideoOption(new VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setEnableDetailPage(false)
                        .setAutoPlayPolicy(1)
                        .setNeedCoverImage(true)
                        .setNeedProgressBar(true)
                        .build());
                // The 5 and 60 video duration bounds are set before loadFullScreenAD, so they
                // apply to this request.
                interstitialAD.setMinVideoDuration(5);
                interstitialAD.setMaxVideoDuration(60);
                interstitialAD.loadFullScreenAD();
                // The media listener is attached after loading starts, and it only logs video
                // events.
                interstitialAD.setMediaListener(new GdtFullScreenVideoListener());
                // Stored after the load call; the close callback looks the object up by id to
                // close and destroy it.
                this.interstitialAds.put(adParam2.getId(), interstitialAD);
            }
        }
    }
}
