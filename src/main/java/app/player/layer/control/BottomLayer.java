/*
 * Bottom control bar of a player: a play/pause icon, current and total time labels, a percentage
 * seek bar and a fullscreen toggle. Player callbacks (onPlayerStarted, onProgress, onError)
 * refresh the icon, seek bar and labels from the player's position and duration. Visibility runs
 * on a main-looper DiggHandler: showing the bar queues message 100 for five seconds later, and
 * handleMessage then hides it. Status code 13 arriving in onLayerEvent toggles the bar directly.
 * Each visibility change posts code 21 or 22 to the dispatcher's handler as message 111. While
 * seeking is true, progress updates leave the bar alone.
 */
package app.player.layer.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPSeekBar;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.net.response.ResultCode;
import app.net.response.StatusResult;
import app.screen.ScreenHelper;
import app.util2.AppUtils;
import app.util2.DiggHandler;

public class BottomLayer extends BaseLayer implements DiggHandler.Callback2 {

    public ImageView playButton;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ImageView fullscreenButton;
    public DPSeekBar seekBar;
    public ScreenHelper screenHelper;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where view visibility may
     * be changed.
     */
    public DiggHandler messageHandler = new DiggHandler(Looper.getMainLooper(), this);
    public boolean started = false;
    /**
     * While true, updateProgress leaves the seek bar untouched and updateTimeText takes the
     * current time from the thumb instead of the player.
     */
    public boolean seeking = false;

    public BottomLayer(Context context) {
        super(context);
        screenHelper = new ScreenHelper(context);
        // Inflating with attachToRoot true adds the layout under this layer and returns this layer
        // itself, so the lookups below search its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.ttdp_layer_bottom, this, true);
        playButton = rootView.findViewById(R.id.ttdp_layer_bottom_play_btn);
        fullscreenButton = rootView.findViewById(R.id.ttdp_layer_bottom_fullscreen);
        LinearLayout container = rootView.findViewById(R.id.ttdp_layer_bottom_container);

        totalTimeView = rootView.findViewById(R.id.ttdp_layer_bottom_total);
        currentTimeView = rootView.findViewById(R.id.ttdp_layer_bottom_current);
        seekBar = rootView.findViewById(R.id.ttdp_layer_bottom_seekbar);
        // The icon starts from the helper's current fullscreen flag; FullscreenToggleListener
        // resets it on every toggle.
        fullscreenButton.setImageResource(screenHelper.fullscreen ? R.drawable.ttdp_video_fullscreen_no : R.drawable.ttdp_video_fullscreen);
        playButton.setOnClickListener(new PlayButtonListener(this));
        fullscreenButton.setOnClickListener(new FullscreenToggleListener(this));

        seekBar.setOnDPSeekBarChangeListener(new SeekBarListener(this));
        setVisibility(VISIBLE);
    }

    @Override
    public void onPlayerStarted() {
        started = true;
        // Both views are refreshed from the same position, so the label and the bar agree right
        // after start.
        updateProgress(player.getCurrentPosition());
        updateTimeText(player.getCurrentPosition());
        updatePlayButton();
    }

    @Override
    public void onPlayerPaused() {
        started = true;
        updatePlayButton();
    }

    @Override
    public void onPositionChanged(int position, int duration) {
    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    /**
     * Removing pending 100 messages first keeps at most one queued. Sending it after 5 seconds
     * hides the bar through handleMessage.
     */
    @Override
    public void resetAutoHide() {
        messageHandler.removeMessages(100);
        messageHandler.sendEmptyMessageDelayed(100, 5000);
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
        updatePlayButton();
    }

    public final void updateTimeText(long current) {
        if (totalTimeView != null) {
            // Duration in milliseconds is cut to whole seconds. The first two elements of the
            // split are printed as two-digit fields joined by a colon, so {3, 7} gives 03:07,
            // while values above 9 are printed as they are.
            long[] times = AppUtils.splitSeconds(player.getDuration() / 1000);
            StringBuilder sb = new StringBuilder();
            if (times[0] > 9) {
                sb.append(times[0]);
                sb.append(":");
            } else {
                sb.append(0);
                sb.append(times[0]);
                sb.append(":");
            }
            if (times[1] > 9) {
                sb.append(times[1]);
            } else {
                sb.append(0);
                sb.append(times[1]);
            }
            totalTimeView.setText(sb.toString());
        }
        if (currentTimeView != null) {
            long[] times = AppUtils.splitSeconds(current / 1000);

            // While dragging, show the time under the seek bar thumb
            if (seeking) {
                // Seek bar progress is a percentage of duration: with 200000 ms and progress 50
                // this is 200000 * 50 / 100 / 1000 = 100 seconds. Multiplying first stops integer
                // division from truncating early.
                long pos = player.getDuration() * seekBar.getProgress() / 100 / 1000;
                times = AppUtils.splitSeconds(pos);
            }

            StringBuilder sb = new StringBuilder();
            if (times[0] > 9) {
                sb.append(times[0]);
                sb.append(":");
            } else {
                sb.append(0);
                sb.append(times[0]);
                sb.append(":");
            }
            if (times[1] > 9) {
                sb.append(times[1]);
            } else {
                sb.append(0);
                sb.append(times[1]);
            }
            currentTimeView.setText(sb.toString());
        }
    }

    @Override
    public void onLayerEvent(ResultCode resultCode) {
        if (resultCode instanceof StatusResult) {
            // Toggles the bar: a shown bar is hidden and a hidden one is shown, with any pending
            // hide dropped first. Showing goes through onVisibilityChanged, which queues a fresh
            // five-second hide.
            if (((StatusResult) resultCode).code == 13) {
                if (this.isShown()) {
                    messageHandler.removeMessages(100);
                    setVisibility(GONE);
                } else {
                    messageHandler.removeMessages(100);
                    setVisibility(VISIBLE);
                }
            }
        } else if (resultCode.code == 5001) {
            if (screenHelper != null && screenHelper.fullscreen) {
                if (fullscreenButton != null) {
                    fullscreenButton.performClick();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (screenHelper != null) {
            if (screenHelper.handler != null) {
                // Drops anything queued on the helper's handler, such as the delayed message
                // FullscreenToggleListener posts with this layer, so it cannot run after the view
                // leaves the window.
                screenHelper.handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Auto-hide after 5 seconds
            messageHandler.removeMessages(100);
            messageHandler.sendEmptyMessageDelayed(100, 5000);
            ResultCode event = ResultCode.of(21);
            Handler handler = dispatcher.handler;
            // Code 21 reports the bar shown; the else branch sends code 22 the same way.
            handler.sendMessage(handler.obtainMessage(111, event));

        } else {
            ResultCode event = ResultCode.of(22);
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
        }
    }

    public final void updateProgress(long progress) {
        if (seeking) {
            return;
        }
        if (seekBar != null) {
            // Skipped while duration is not positive, which avoids division by zero. Otherwise the
            // position becomes a percentage: 30000 of 120000 ms gives 25. The buffered percentage
            // is set either way.
            if (player.getDuration() > 0) {
                seekBar.setProgress(progress * 100 / player.getDuration());
            }
            seekBar.setSecondaryProgress(player.getBufferedPercentage());
        }
    }

    public final void updatePlayButton() {
        if (playButton != null) {
            // Shows the pause icon when O00O00 returns true and the play icon otherwise; the
            // player must be a DPPlayerView or the cast throws.
            playButton.setImageResource(((DPPlayerView) player).O00O00() ?
                    R.drawable.ttdp_news_video_pause : R.drawable.ttdp_news_video_play);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onProgress(long progress) {
        updatePlayButton();
        updateProgress(progress);
        updateTimeText(progress);
    }


    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            // Also clears any other queued hide so none fires again after this one.
            messageHandler.removeMessages(100);
            setVisibility(GONE);
        }

    }
}
