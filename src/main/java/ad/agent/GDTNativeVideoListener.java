/*
 * Receives playback events for one native video ad and mostly logs them with the ad id under the
 * "ad-gdt" tag. Only two callbacks act on anything else: a video click goes to adParam.onClicked,
 * and a video start calls o0Ooo00 on the renderer's mMediaListener. The pause, ready and completed
 * handlers read and cast the same listener but pass nothing to it. Each of these four handlers
 * dereferences nativeRenderer, so it must be non-null when they run.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import java.util.Objects;

import ad.nativead.view.AdViewData;
import com.vimedia.ad.nat.NativeData;
import app.log.util.LogHelper;

/**
 * Forwards GDT video playback callbacks to debug logs, to the click tracking of adParam and to the
 * media listener of the attached renderer.
 */
public class GDTNativeVideoListener implements NativeADMediaListener {
    /**
     * Fixed at construction; used for the id in every log line and for click reporting.
     */
    public final ADParam adParam;
    /**
     * Read on each start, pause, ready and completed event, so a listener set on it after
     * construction is still seen.
     */
    public final AdViewData nativeRenderer;

    public GDTNativeVideoListener(ADParam adParam2, AdViewData attachedView) {
        this.adParam = adParam2;
        this.nativeRenderer = attachedView;
    }

    @Override
    public void onVideoInit() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent  ,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
    }

    @Override
    public void onVideoLoading() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoLoading,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
    }

    @Override
    public void onVideoStart() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoStart,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
        // mMediaListener is cast to the media listener, so a listener of any other type there throws
        // ClassCastException; a null listener means the start is only logged.
        NativeData.oO0OoOO mediaListener = (NativeData.oO0OoOO) this.nativeRenderer.mMediaListener;
        if (mediaListener != null) {
            mediaListener.o0Ooo00();
        }
    }

    @Override
    public void onVideoPause() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoPause,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
        NativeData.oO0OoOO mediaListener = (NativeData.oO0OoOO) this.nativeRenderer.mMediaListener;
        if (mediaListener != null) {
            // The check runs only on a non-null listener, so it never throws and no pause event is
            // passed on.
            Objects.requireNonNull(mediaListener);
        }
    }

    @Override
    public void onVideoReady() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoReady,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
        NativeData.oO0OoOO mediaListener = (NativeData.oO0OoOO) this.nativeRenderer.mMediaListener;
        if (mediaListener != null) {
            // As with pause, readiness is logged only; the listener gets no call.
            Objects.requireNonNull(mediaListener);
        }
    }

    @Override
    public void onVideoLoaded(int i) {
        // The int is logged as the video duration and is not checked or stored.
        LogHelper.logDebugInt("GDTNativeRendererAgent onVideoLoaded,videoDuration=", i, "ad-gdt");
    }

    @Override
    public void onVideoClicked() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoClicked,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
        // Video clicks use the same click report as other ad clicks.
        this.adParam.onClicked();
    }

    @Override
    public void onVideoError(AdError adError) {
        // Unlike the other handlers, the message is built inline so the error code and message can
        // follow the id.
        android.util.Log.d("ad-gdt", LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoError,id=").append(this.adParam.getId()).append(",errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
    }

    @Override
    public void onVideoResume() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoResume,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
    }

    @Override
    public void onVideoCompleted() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoCompleted,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
        NativeData.oO0OoOO mediaListener = (NativeData.oO0OoOO) this.nativeRenderer.mMediaListener;
        if (mediaListener != null) {
            // Completion is logged only; the listener gets no call.
            Objects.requireNonNull(mediaListener);
        }
    }

    @Override
    public void onVideoStop() {
        StringBuilder builder = LogHelper.newBuilderOf("GDTNativeRendererAgent onVideoStop,id=");
        LogHelper.logDebugParamId(this.adParam, builder, "ad-gdt");
    }


}
