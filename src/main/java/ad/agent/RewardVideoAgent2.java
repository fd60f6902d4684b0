/*
 * Loads rewarded video ads through the com.qq.e reward video SDK and relays the SDK's callbacks to
 * ADParam status and event calls. enqueueLoad is the entry point. It loads at once when nothing is
 * tracked, waits 2000 ms when no tracked ad shares the requested code, and otherwise parks the
 * request in pendingAds. loadVideo creates the ad, starts its load and records it in
 * rewardVideoAds under the ADParam id. Once an ad is closed, or fails to load, one parked request
 * is fed back into enqueueLoad. Load-phase callbacks report to the ADParam that was loaded, while
 * show, reward, click and close callbacks report to currentAd, so currentAd must hold the ad being
 * shown.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.core.kinetic.common.param.Utils;

import java.lang.reflect.Field;
import java.util.Map;

import app.log.util.LogHelper;
import ad.manager.AppContextHolder;
import app.sdk.common.core.utils.MainThreadHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoAgent2 {
    public SparseArray<SplashAD> splashAds = new SparseArray<>();
    public boolean isLoading = false;
    /**
     * Set by onReward, by onVideoComplete, or by the repeated-display error, and read in onADClose
     * to choose between openSuccess and openFail.
     */
    public boolean videoComplete = false;
    /**
     * Keyed by ADParam id. An entry is added after loadAD and removed on close or load failure.
     * Its size and contents decide whether enqueueLoad loads now, later, or parks the request.
     */
    public SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<>();
    // Ads waiting until a loaded ad with the same code has been closed or failed
    public SparseArray<ADParam> pendingAds = new SparseArray<>();
    /**
     * Receives every show-phase callback, whichever ad instance raised it.
     */
    public ADParam currentAd;

    /**
     * Builds one SDK ad per call with a listener bound to adParam, attaches server-side
     * verification data, starts the load and registers the instance under adParam's id.
     */
    public final void loadVideo(final ADParam adParam) {
        if (adParam != null) {
            adParam.startLoad();
        }
        // The listener captures adParam for load results but uses the currentAd field at the time
        // of each later callback, so the two can differ.
        final RewardVideoAD instance = new RewardVideoAD(AppContextHolder.getInstance().context, adParam.getCode(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogHelper.logParamId(adParam, LogHelper.newBuilderOf("GDTAgent loadVideo onADLoad,id"), "ad-gdt");
                // Ad data arriving only marks the data as loaded. The status becomes load success
                // in onVideoCached, once the video itself is cached.
                adParam.onDataLoaded();
            }

            @Override
            public void onVideoCached() {
                LogHelper.logParamId(adParam, LogHelper.newBuilderOf("GDTAgent Video load success,id"), "ad-gdt");
                adParam.setStatusLoadSuccess();
            }

            @Override
            public void onADShow() {
                LogHelper.logParamId(adParam, LogHelper.newBuilderOf("GDTAgent loadVideo onADShow,id"), "ad-gdt");
            }

            @Override
            public void onADExpose() {
                // Exposure, not onADShow, is what is reported as the show event.
                LogHelper.logParamId(RewardVideoAgent2.this.currentAd, LogHelper.newBuilderOf("GDTAgent loadVideo onADExpose,id"), "ad-gdt");
                if (RewardVideoAgent2.this.currentAd != null) {
                    RewardVideoAgent2.this.currentAd.onADShow();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Reward alone is enough for success on close, even if onVideoComplete never
                // fires.
                RewardVideoAgent2.this.videoComplete = true;
                LogHelper.logParamId(RewardVideoAgent2.this.currentAd, LogHelper.newBuilderOf("GDTAgent Video onReward,").append(map.toString()).append(",id"), "ad-gdt");
                if (RewardVideoAgent2.this.currentAd != null) {
                    RewardVideoAgent2.this.currentAd.onADReward();
                }
            }

            @Override
            public void onADClick() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADClick");
                if (RewardVideoAgent2.this.currentAd != null) {
                    RewardVideoAgent2.this.currentAd.onClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                LogHelper.logParamId(RewardVideoAgent2.this.currentAd, LogHelper.newBuilderOf("GDTAgent loadVideo onVideoComplete"), "ad-gdt");
                RewardVideoAgent2.this.videoComplete = true;
            }

            @Override
            public void onADClose() {
                String tag = "ad-gdt";
                Log.i(tag, LogHelper.newBuilderOf("GDTAgent loadVideo onADClose").append(RewardVideoAgent2.this.currentAd.getId()).append("videoComplete:").append(RewardVideoAgent2.this.videoComplete).toString());
                // Example: the user closes before onReward or onVideoComplete, videoComplete is
                // false, openFail is reported and a short toast is shown. After a reward,
                // openSuccess is reported instead.
                if (RewardVideoAgent2.this.videoComplete) {
                    if (RewardVideoAgent2.this.currentAd != null) {
                        RewardVideoAgent2.this.currentAd.openSuccess();
                    }
                } else {
                    if (RewardVideoAgent2.this.currentAd != null) {
                        RewardVideoAgent2.this.currentAd.openFail("", "Video is not complete or reward");
                    }
                    Toast.makeText(AppContextHolder.getInstance().context, "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                if (RewardVideoAgent2.this.currentAd != null) {
                    RewardVideoAgent2.this.currentAd.setStatusClosed();
                    // The entry removed is the one under currentAd's id, not necessarily the
                    // adParam this listener was built for.
                    RewardVideoAgent2.this.rewardVideoAds.remove(RewardVideoAgent2.this.currentAd.getId());
                }
                // Only one parked request is resumed per close. SparseArray keeps keys in
                // ascending order, so with pending ids 7 and 3, valueAt(0) yields id 3 first.
                if (RewardVideoAgent2.this.pendingAds.size() > 0) {
                    ADParam adParam = RewardVideoAgent2.this.pendingAds.valueAt(0);
                    RewardVideoAgent2.this.pendingAds.remove(adParam.getId());
                    RewardVideoAgent2.this.enqueueLoad(adParam);
                }
            }

            @Override
            public void onError(AdError adError) {
                Log.i("GDTAgent", LogHelper.newBuilderOf("loadVideo   adError ").append(adError.getErrorMsg()).toString());
                // Error codes 4014 and 4015, or an ad already opening or opened, are handled as
                // show-time failures. The load status is left as is and the instance stays in
                // rewardVideoAds.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014 || adParam.getStatus() == ADParam.ADItemStaus_Opening || adParam.getStatus() == ADParam.ADItemStaus_Opened) {
                    // An error carrying the SDK's repeated-display message is counted as
                    // completion, so the later close reports success rather than failure.
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        RewardVideoAgent2.this.videoComplete = true;
                    } else if (RewardVideoAgent2.this.currentAd != null) {
                        RewardVideoAgent2.this.currentAd.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                } else {
                    // A plain load failure marks adParam as failed, forgets its instance and gives
                    // one parked request its turn.
                    adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    RewardVideoAgent2.this.rewardVideoAds.remove(adParam.getId());
                    if (RewardVideoAgent2.this.pendingAds.size() > 0) {
                        ADParam adParam = RewardVideoAgent2.this.pendingAds.valueAt(0);
                        RewardVideoAgent2.this.pendingAds.remove(adParam.getId());
                        RewardVideoAgent2.this.enqueueLoad(adParam);
                    }
                }
            }
        });
        // A put that throws is only logged, so the custom data may lack tradeId or sid but the
        // load still goes ahead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tradeId", adParam.getTradeId());
            jsonObject.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Any Throwable here is swallowed, so the ad loads without verification options rather
            // than stopping.
            instance.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(Utils.get_androidid()).setCustomData(jsonObject.toString()).build());
        } catch (Throwable e) {
            Log.e("ServerSideVerificationOptions", "ServerSideVerificationOptions 闪退");
        }
        instance.loadAD();
        // Registration follows loadAD, so the entry exists for the close and error paths that
        // remove it.
        this.rewardVideoAds.put(adParam.getId(), instance);
    }

    /**
     * Returns nothing. The request is loaded at once, loaded after a delay, or stored in
     * pendingAds to be resumed by onADClose or a load error.
     */
    public void enqueueLoad(ADParam adParam) {
        LogHelper.logParamId(adParam, LogHelper.newBuilderOf("GDTAgent loadVideo  adParam id ="), "ad-gdt");
        // With no tracked ads there is nothing to compare codes against, so loading starts
        // immediately without the delay.
        if (this.rewardVideoAds.size() < 1) {
            loadVideo(adParam);
            return;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.rewardVideoAds.size(); i2++) {
            RewardVideoAD videoAd = this.rewardVideoAds.valueAt(i2);
            String code = adParam.getCode();
            // The first String field of a loaded ad is compared with the requested code
            String adCode = null;
            try {
                Class cls = videoAd.getClass();
                Field[] declaredFields = cls.getDeclaredFields();
                for (Field field : declaredFields) {
                    // Fetches the same field again by name before reading it. If a lookup throws,
                    // adCode keeps whatever was found so far, possibly null.
                    Field declaredField = cls.getDeclaredField(field.getName());
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(videoAd);
                    if (obj instanceof String) {
                        adCode = (String) obj;
                        break;
                    }
                }
            } catch (NoSuchFieldException e) {
                LogHelper.appendAndLog(LogHelper.newBuilderOf("GDTAgent NoSuchFieldException:"), e.getMessage(), "ad-gdt");
            } catch (IllegalAccessException e2) {
                LogHelper.appendAndLog(LogHelper.newBuilderOf("GDTAgent IllegalAccessException:"), e2.getMessage(), "ad-gdt");
            }
            // A null adCode makes equals return false, so an instance whose code could not be read
            // never blocks the request.
            if (code.equals(adCode)) {
                Log.i("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                i++;
                // Keyed by id, so a request matching several tracked ads is stored once, while i
                // still counts each match.
                this.pendingAds.put(adParam.getId(), adParam);
            }
        }
        // Example: the only tracked ad has code "A". A request for "B" leaves i at 0 and loads
        // 2000 ms later, while a request for "A" is parked.
        if (i == 0) {
            Log.i("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
            final Runnable loadTask = new Runnable() {
                @Override
                public void run() {
                    RewardVideoAgent2.this.loadVideo(adParam);
                }
            };
            // The delayed load runs on the main thread handler, and its instance is only
            // registered in rewardVideoAds when the task runs.
            MainThreadHandler.handler.postDelayed(loadTask, 2000);
        }
    }
}
