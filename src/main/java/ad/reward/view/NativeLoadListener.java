/*
 * Receives the loaded native ad list and keeps the first entry. When that entry renders as video,
 * it attaches a playback listener that drives the countdown, the replay view, the end-frame
 * snapshot and the reward. Load results and errors go to the RewardListener, cast to
 * RewardVideoAgent, while playback events use the ad's AdCallback, cast to AdAgentCallbackA. Most
 * handlers read the shared RewardVideoAd fields and check them for null, since closing the ad
 * clears them.
 */
package ad.reward.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.video.download.AdManager;
import ad.agent.AdAgentCallbackA;
import ad.agent.RewardVideoAgent;

public class NativeLoadListener implements AdManager.AdClickListener {

    public final RewardVideoAd rewardVideoAd;

    @Override
    public void onAdLoaded(List<NativeData> _nativeData) {

        // A null or empty list, or a null first entry, is reported as an empty result; entries
        // after the first are ignored.
        if (_nativeData != null && _nativeData.size() > 0 && _nativeData.get(0) != null) {

            rewardVideoAd.nativeData = _nativeData.get(0);

            // Any render type other than "video" is rejected as the wrong placement type;
            // nativeData stays set, but no video listener is attached.
            if (rewardVideoAd.nativeData.getRenderType().equals("video")) {

                rewardVideoAd.nativeData.setVideoListener(new AdManager.VideoPlayListener() {
                    @Override
                    public void onVideoCached(String message) {

                        // Playback starts only once the video is cached, and only if the view
                        // still exists.
                        if (rewardVideoAd.videoView != null) {

                            rewardVideoAd.videoView.start();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {

                        if (rewardVideoAd.callback != null) {

                            AdAgentCallbackA callBackA = (AdAgentCallbackA) rewardVideoAd.callback;
                            Log.i("VigameNewAgent", "RewardVideo onVideoStart");
                        }

                        if (rewardVideoAd.countDownView != null && rewardVideoAd.videoView != null) {

                            // Posting defers the countdown setup to the view's UI thread queue.
                            // The runnable re-checks both views because the ad may be closed
                            // before it runs.
                            rewardVideoAd.countDownView.post(new Runnable() {
                                @Override
                                public void run() {

                                    if (rewardVideoAd.countDownView == null || rewardVideoAd.videoView == null) {
                                        return;
                                    }
                                    // The countdown length comes from the video duration, and
                                    // seeking to 0 keeps the video and countdown aligned from the
                                    // start.
                                    rewardVideoAd.countDownView.setTimeLength(rewardVideoAd.videoView.getDuration());
                                    rewardVideoAd.videoView.seekTo(0);
                                    rewardVideoAd.countDownView.start(0);
                                }
                            });
                        }
                    }

                    @Override
                    public void onVideoPlayFinish() {

                        // At the end, the countdown is stopped and hidden and the replay view is
                        // shown.
                        if (rewardVideoAd.countDownView != null) {
                            rewardVideoAd.countDownView.stop();
                            rewardVideoAd.countDownView.setEndText("0");
                            rewardVideoAd.countDownView.setVisibility(View.GONE);
                            rewardVideoAd.replayView.setVisibility(View.VISIBLE);
                        }

                        if (rewardVideoAd.videoView != null) {
                            // A snapshot of the current frame is laid over the container at full
                            // size before the video view is removed, so the last frame stays
                            // visible; when no frame decodes, the video view stays in place.
                            Bitmap frame = rewardVideoAd.videoView.decodeFrame();
                            if (frame != null) {
                                Log.e("RewardVideo", "--onVideoPlayFinish--");
                                final ImageView imageview = new ImageView(rewardVideoAd.context);
                                imageview.setImageBitmap(frame);
                                imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                                rewardVideoAd.containerLayout.addView(imageview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                rewardVideoAd.containerLayout.removeView(rewardVideoAd.videoView);
                                rewardVideoAd.videoView.pause();
                            }
                        }
                        if (rewardVideoAd.callback != null) {

                            AdAgentCallbackA callBackA = (AdAgentCallbackA) rewardVideoAd.callback;
                            Log.i("VigameNewAgent", "RewardVideo onVideoFinished");
                            // Setting rewarded here is what makes the close handler report success
                            // rather than failure.
                            callBackA.agent.rewarded = true;
                            callBackA.adParam.onADReward();
                        }
                    }

                    @Override
                    public void onVideoPause() {

                        // Stops the countdown so it does not keep running while the video is
                        // paused.
                        if (rewardVideoAd.countDownView != null) {
                            rewardVideoAd.countDownView.stop();
                        }
                        if (rewardVideoAd.callback != null) {

                            AdAgentCallbackA callBackA = (AdAgentCallbackA) rewardVideoAd.callback;
                        }
                    }

                    @Override
                    public void onLoaded() {

                        // listener must be a RewardVideoAgent, or this cast throws
                        // ClassCastException.
                        RewardVideoAgent agent = (RewardVideoAgent) listener;
                        Log.i("VigameNewAgent", "RewardVideo loaded");
                        agent.adParam.setStatusLoadSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        RewardVideoAgent agent = (RewardVideoAgent) listener;
                        agent.onError(message);
                    }


                });
            } else {
                RewardVideoAgent agent = (RewardVideoAgent) listener;
                agent.onError("PlacementId is not reward video type");
            }
        } else {
            RewardVideoAgent agent = (RewardVideoAgent) listener;
            agent.onError("RewardVideo return empty");
        }


    }

    @Override
    public void onAdError(String message) {
        // Load errors from the ad manager go straight to the agent's onError.
        RewardVideoAgent agent = (RewardVideoAgent) listener;
        agent.onError(message);
    }

    public final RewardVideoAd.RewardListener listener;


    public NativeLoadListener(RewardVideoAd rewardVideoAd, RewardVideoAd.RewardListener listener) {

        this.rewardVideoAd = rewardVideoAd;
        this.listener = listener;
    }
}
