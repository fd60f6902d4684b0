/*
 * Holds the state of one interstitial video ad: context, ad id, native data, the video view,
 * countdown view and control views. The static isSoundOn flag is shared by every instance and is
 * read by VolumeIconUpdater. The inner ScreenReceiver keeps playback and countdown in step with
 * the screen: it pauses both when the screen goes off and resumes them only after unlock, or on
 * the "action_restart" broadcast.
 */
package app.ad.interstitial;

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

/**
 * 插屏视频
 */
public class InterstitialVideoAd {

    public String tag = "InterstitialVideo";
    public Context context;
    public String adId;
    public boolean muted;
    public NativeData nativeData;
    /**
     * Static, so a sound choice made for one ad carries over to every later ad in the process.
     */
    public static boolean isSoundOn = true;
    public TextView skipText;
    public ImageView endCardImage;
    public TextView timeText;
    public ImageView replayButton;
    public VigameCountDownView countDownView;

    public interface Listener {

    }

    public IJKVideoView videoView;
    public FrameLayout videoContainer;

    public FrameLayout adFrame;
    public ImageView volumeButton;
    public ImageView closeButton;
    public TextView titleText;
    public ScreenReceiver screenReceiver;

    public InterstitialVideoAd() {
    }

    public InterstitialVideoAd(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public interface AdCallback {
    }

    /**
     * 屏幕监听
     */
    public class ScreenReceiver extends BroadcastReceiver {
        /**
         * Overwritten on each broadcast; it only keeps the last action received.
         */
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // 开屏
                Log.e(tag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // 锁屏
                Log.e(tag, "--锁屏--");
                // The countdown is stopped only when a video view exists, so the timer never runs
                // on while playback is paused.
                if (videoView != null) {
                    videoView.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action) || "action_restart".equals(action)) {
                // 解锁
                Log.e(tag, "--解锁--");
                // Resume waits for ACTION_USER_PRESENT, which arrives after the keyguard is
                // dismissed, not for SCREEN_ON. It also needs isShow(), so an ad that is not
                // showing does not start playing on unlock. The countdown restarts from the
                // current progress, so the remaining time matches the playback position.
                if (videoView != null && videoView.isShow()) {
                    videoView.start();
                    if (countDownView != null) {
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            }
        }
    }


}
