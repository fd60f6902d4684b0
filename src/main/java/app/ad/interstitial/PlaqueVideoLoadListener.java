/*
 * Takes the first NativeData of an interstitial video response, checks that its render type is
 * "plaqueVideo", stores it on the holder and attaches a video listener that drives both the load
 * result and the on-screen countdown. Load success is reported only when the video is ready, not
 * when the data arrives. Playback events then act on the holder's countDownView, replayButton,
 * videoView and adFrame, mostly behind null checks on countDownView or videoView, so events that
 * arrive after those views are cleared skip that work. The callback must be a
 * PlaqueVideoLoadCallback.
 */
package app.ad.interstitial;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.video.download.AdManager;
import app.mediation.agent.PlaqueVideoLoadCallback;

public class PlaqueVideoLoadListener implements AdManager.AdClickListener{
    public final InterstitialVideoAd holder;
    public final InterstitialVideoAd.Listener callback;

    public PlaqueVideoLoadListener(InterstitialVideoAd holder, InterstitialVideoAd.Listener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(List<NativeData> data) {
        // An empty list or a null first element fails the load; only element 0 is used.
        if (data == null || data.size() <= 0 || data.get(0) == null) {
            ((PlaqueVideoLoadCallback) callback).onLoadFailed("InterstitialVideo return empty");
        } else {
            this.holder.nativeData = data.get(0);
            // nativeData stays on the holder even when this check rejects it.
            if (!this.holder.nativeData.getRenderType().equals("plaqueVideo")) {
                ((PlaqueVideoLoadCallback) callback).onLoadFailed("PlacementId is not plaque type");
                return;
            }
            this.holder.nativeData.setVideoListener(new AdManager.AdVideoListener() {
                @Override
                public void onVideoReady() {
                    PlaqueVideoLoadCallback loadCallback = (PlaqueVideoLoadCallback) callback;
                    Log.i("VigameNewAgent", "PlaqueVideo load success");
                    loadCallback.adParam.onDataLoaded();
                    loadCallback.adParam.setStatusLoadSuccess();
                }

                @Override
                public void onVideoLoadError(String errorMsg) {
                    ((PlaqueVideoLoadCallback) callback).onLoadFailed(errorMsg);
                    if (PlaqueVideoLoadListener.this.holder.countDownView != null) {
                        PlaqueVideoLoadListener.this.holder.countDownView.stop();
                        PlaqueVideoLoadListener.this.holder.countDownView.setEndText("0");
                        PlaqueVideoLoadListener.this.holder.countDownView.setVisibility(View.GONE);
                        PlaqueVideoLoadListener.this.holder.replayButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    // Both views are required because the posted task uses both of them.
                    if (holder.countDownView != null && holder.videoView != null) {
                        // Restart playback and the countdown together once the view is laid out.
                        holder.countDownView.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.videoView.seekTo(0L);
                                holder.countDownView.start(0L);
                            }
                        });
                    }
                }

                @Override
                public void onVideoPlayError(String errorMsg) {
                }

                @Override
                public void onVideoPlayFinish() {
                    if (holder.countDownView != null) {
                        holder.countDownView.stop();
                        // The end text is set to "0" so the stopped countdown reads zero before it
                        // is hidden.
                        holder.countDownView.setEndText("0");
                        holder.countDownView.setVisibility(View.GONE);
                        holder.replayButton.setVisibility(View.VISIBLE);
                    }
                    if (holder.videoView != null) {
                        // Replace the finished video with a still of its last frame.
                        Bitmap bitmap = holder.videoView.decodeFrame();
                        // If decodeFrame returns null, the video view is left in the frame as it
                        // is.
                        if (bitmap != null) {
                            Log.e(holder.tag, "--onVideoPlayFinish--");
                            ImageView imageView = new ImageView(holder.context);
                            imageView.setImageBitmap(bitmap);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The still is added before the video view is removed, so the frame
                            // always holds one of the two between the calls.
                            holder.videoView.pause();
                            holder.adFrame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            holder.adFrame.removeView(holder.videoView);
                        }
                    }
                }

                @Override
                public void onVideoPause() {
                    // Pausing only stops the countdown; this listener never resumes it, but
                    // onVideoPlayStart restarts it from zero.
                    if (PlaqueVideoLoadListener.this.holder.countDownView != null) {
                        PlaqueVideoLoadListener.this.holder.countDownView.stop();
                    }
                }
            });
        }
    }

    @Override
    public void onAdError(String message) {
        ((PlaqueVideoLoadCallback) callback).onLoadFailed(message);
    }
}
