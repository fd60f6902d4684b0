/*
 * Holds the state of one reward-video ad as public fields that the listener classes read and
 * clear: its context and placement, the loaded native ad, the views that show it, and flags. Its
 * inner receiver pauses the video and the countdown when the screen turns off, and resumes both on
 * unlock or on the restart action.
 */
package ad.reward.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.NativeData;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;

public class RewardVideoAd {
    /**
     * Static, so the mute choice is shared by every instance and carries over to the next ad.
     */
    public static boolean volumeOn = true;
    public Context context;
    public String placementId;
    public ScreenStateReceiver screenReceiver;
    public NativeData nativeData;
    public FrameLayout videoContainer;
    public FrameLayout containerLayout;
    public AdCallback callback;
    public ImageView coverView;
    public ImageView closeView;
    public ImageView volumeView;
    public TextView descriptionView;
    public TextView titleView;
    public TextView actionView;
    public ImageView replayView;
    public IJKVideoView videoView;
    public VigameCountDownView countDownView;
    public boolean rewarded;


    public RewardVideoAd() {}

    public RewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                Log.e("RewardVideo", "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                Log.e("RewardVideo", "--锁屏--");
                // The countdown is stopped only when a video view exists.
                if (videoView != null) {
                    videoView.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action) || "action_restart".equals(action)) { // 解锁
                Log.e("RewardVideo", "--解锁--");
                // Resumes only a video that is still shown, and restarts the countdown from the
                // video's current progress so the two stay in step.
                if (videoView != null && videoView.isShow()) {
                    videoView.start();
                    if (countDownView != null) {
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            }
        }

    }

    /**
     * Both interfaces declare nothing; handlers cast an AdCallback to AdAgentCallbackA and a
     * RewardListener to RewardVideoAgent.
     */
    public interface AdCallback {
    }

    public interface RewardListener {
    }
}
