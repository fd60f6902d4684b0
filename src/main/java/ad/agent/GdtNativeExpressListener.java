/*
 * Receives the com.qq.e native express SDK callbacks for one ad request and turns them into status
 * changes on a single ADParam. onADLoaded takes the first returned view, watches video caching for
 * video ads, starts rendering and arms an eight-second timeout. onRenderSuccess stores the view in
 * the shared AdAgentState under the ad id, puts it into the AdViewData, and sets a callback that
 * records the ad container and its first measured width. Click, exposure, close and no-ad events
 * are forwarded to the same ADParam.
 */
package ad.agent;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;
import ad.nativead.view.AdViewData;
import ad.manager.AppContextHolder;

import java.util.List;

public class GdtNativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    public final ADParam adParam;
    public final AdViewData nativeDataWrapper;
    /**
     * Shared with other code. This class writes the view and container maps, keyed by ad id, and
     * the last measured container width.
     */
    public final AdAgentState adCache;

    @Override
    public void onRenderSuccess(final NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", LogHelper.logWrapper("loadyuan  onRenderSuccess").append(nativeExpressADView.getHeight()).toString());
        // Keyed by ad id, so a later render for the same id replaces the earlier view in the map.
        adCache.adViews.put(adParam.getId(), nativeExpressADView);

        nativeDataWrapper.mediaView = nativeExpressADView;
        // Only the container argument is used; the click views and layout params are ignored, and
        // a null container leaves the shared state unchanged.
        nativeDataWrapper.mRegisterListener = new NativeData.ooOo0oOO() {
            @Override
            public void o0Ooo00(final ViewGroup adContainer, List<View> clickView, FrameLayout.LayoutParams liParma) {
                if (adContainer != null) {
                    adCache.adContainers.put(adParam.getId(), adContainer);
                    final ViewTreeObserver observer = adContainer.getViewTreeObserver();
                    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removing the listener first makes the measurement run only on the
                            // first layout pass. Without it, every relayout would rewrite the
                            // width and the stored preference.
                            adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            adCache.containerWidth = CommonUtils.pxToDp(AppContextHolder.getInstance()
                                    .getContext(), adContainer.getWidth());
                            int width = adCache.containerWidth;
                            // Saves the same dp width under a key built from "gdt" and
                            // "yuansWidth", so it is kept beyond this listener.
                            CommonUtils.preferences.edit().putInt(CommonUtils.buildKey("gdt", "yuansWidth"), width).commit();
                            Log.i("ad-gdt", nativeExpressADView.getHeight() + "gdtyuan    width = " + adContainer.getWidth()
                                    + "--height = " + adContainer.getHeight());
                            Log.i("ad-gdt", "gdtyuan    width = " + CommonUtils.pxToDp(AppContextHolder.getInstance()
                                    .getContext(), adContainer.getWidth()) + "--height = "
                                            + CommonUtils.pxToDp(AppContextHolder.getInstance().getContext(),
                                    adContainer.getHeight()));
                        }
                    });
                }
            }
        };
        // Gives ADParam a close callback that destroys this express view.
        adParam.setmNativeDataColseListener(new NativeViewDestroyCallback(nativeExpressADView));
        // Runs last, so ADParam receives a wrapper whose mediaView and mRegisterListener are
        // already set.
        adParam.setNativeDataLoadSuccess(nativeDataWrapper);
    }

    public GdtNativeExpressListener(AdAgentState adViewCache, ADParam adParam, AdViewData nativeDataWrapper) {
        this.adCache = adViewCache;
        this.adParam = adParam;
        this.nativeDataWrapper = nativeDataWrapper;
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan onADClicked");
        adParam.onClicked();
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADCloseOverlay");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADClosed");
        // Only the "plaque" open type reports openSuccess at close time. getOpenType() must not be
        // null, or equals throws.
        if (adParam.getOpenType().equals("plaque")) {
            adParam.openSuccess();
        }
        // Sends the close notice for the position name before marking the ADParam closed.
        AppContextHolder.getInstance().notifyAdClosed(adParam.getPositionName());
        adParam.setStatusClosed();
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADExposure");
        adParam.onADShow();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        StringBuilder loadMsg = LogHelper.logWrapper("loadyuan  onADLoaded,id=");
        LogHelper.logIdAndParam(adParam, loadMsg, "ad-gdt");
        // Runs before the list is checked, so an empty result first reports data loaded and then a
        // load failure.
        adParam.onDataLoaded();

        if (list.size() > 0) {
            // Only the first view is used; any other returned views are ignored.
            final NativeExpressADView nativeExpressADView = list.get(0);
            // Pattern type 2 takes the video path, as the log below states; every other type skips
            // the media listener.
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {

                loadMsg = LogHelper.logWrapper("loadyuan type is video,id=");
                Log.i("ad-gdt", loadMsg.append(adParam.getId()).toString());
                // For video ads, load success is set only in onVideoCached below, so the render
                // timeout can still fire while the video is caching.
                nativeExpressADView.preloadVideo();

                nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoCached,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                        // Sets load success once the video is cached, which stops the timeout
                        // check from failing the load.
                        adParam.setStatusLoadSuccess();
                    }
                    @Override
                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoComplete,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }
                    @Override
                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
                        // A video error is reported as an open failure, with the numeric code
                        // passed as a string.
                        adParam.openFail(LogHelper.logWrapper("").append(error.getErrorCode()).toString(), error.getErrorMsg());
                        Log.i("ad-gdt", "loadyuan onVideoError,id=" + adParam.getId() + "," + "errorMsg=" + error.getErrorMsg() + ",errorCode=" + error.getErrorCode());
                    }
                    @Override
                    public void onVideoInit(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoInit,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }

                    @Override
                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoLoading,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoPageClose,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoPageOpen,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }

                    @Override
                    public void onVideoPause(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoPause,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }

                    @Override
                    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoReady,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }

                    @Override
                    public void onVideoStart(NativeExpressADView nativeExpressADView) {
                        StringBuilder msg = LogHelper.logWrapper("loadyuan onVideoStart,id=");
                        LogHelper.logIdAndParam(adParam, msg, "ad-gdt");
                    }
                });
            }

            // The result of rendering arrives later through onRenderSuccess or onRenderFail.
            nativeExpressADView.render();
            // Fails the load if rendering has not succeeded within 8 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check is against a status level, not a single value, so any status at or
                    // above ADItemStaus_LoadSuccess when the timer runs leaves the load alone.
                    if (adParam.getStatus() < ADParam.ADItemStaus_LoadSuccess) {
                        adParam.setStatusLoadFail("", "Msg  onRenderFail 2");
                        Log.i("ad-gdt", "loadyuan  onRenderFail 2");
                    }
                }
            }, 8 * 1000);

        } else {
            Log.e("ad-gdt", "loadyuan  onADLoaded,size is 0");
            // The empty-result failure has an empty error code and only a text message.
            adParam.setStatusLoadFail("", "loadMsg " + " onADLoaded,size is 0");
        }
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADOpenOverlay");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("ad-gdt", "loadyuan  onNoAD");
        // The SDK's numeric error code is converted to a string for setStatusLoadFail.
        adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onRenderFail 1");
        // Render failure is reported with an empty code. The eight-second timeout may later try to
        // fail the same load a second time.
        adParam.setStatusLoadFail("", "Msg " + " onRenderFail 1");

    }
}
