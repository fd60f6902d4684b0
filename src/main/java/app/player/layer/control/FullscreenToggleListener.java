/*
 * Toggles a BottomLayer between fullscreen landscape and normal portrait when its fullscreen
 * button is clicked, keeping the state in the layer's ScreenHelper. Entering saves the window's
 * display-cutout mode (API 28 and up) and its system UI visibility into the helper before changing
 * them, so that leaving can restore them. hadFullscreenFlag records whether FLAG_FULLSCREEN took
 * hold and decides whether flags are cleared on exit. After either branch the icon is updated and
 * code 31 (entered) or 32 (left) is posted to the dispatcher's handler as message 111. Nothing
 * happens when the layer has no ScreenHelper.
 */
package app.player.layer.control;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.dp.R;

import app.net.response.ResultCode;

public class FullscreenToggleListener implements View.OnClickListener {

    public final BottomLayer bottomLayer;

    public FullscreenToggleListener(BottomLayer bottomLayer) {
        this.bottomLayer = bottomLayer;
    }

    @Override
    public void onClick(View v) {
        if (bottomLayer.screenHelper != null) {
            if (bottomLayer.screenHelper.fullscreen) {
                //关闭全屏
                bottomLayer.screenHelper.fullscreen = false;
                // The flag flips before the window is touched, so a missing activity still leaves
                // the helper in normal mode.
                Activity activity = bottomLayer.screenHelper.getActivity(bottomLayer);
                if (activity != null) {
                    if (activity.getWindow() != null) {
                        Window window = activity.getWindow();

                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams params = window.getAttributes();
                            params.layoutInDisplayCutoutMode = bottomLayer.screenHelper.savedCutoutMode;
                            window.setAttributes(params);
                        }
                        // Restores the value captured when fullscreen was entered.
                        window.getDecorView().setSystemUiVisibility(bottomLayer.screenHelper.savedSystemUiVisibility);
                    }
                    // Flags are cleared only if entering found FLAG_FULLSCREEN set; if the window
                    // was missing then, hadFullscreenFlag stayed false.
                    if (bottomLayer.screenHelper.hadFullscreenFlag) {
                        if (activity.getWindow() != null) {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        }
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                //全屏播放
                bottomLayer.screenHelper.fullscreen = true;
                // Reset first so a missing activity or window leaves it false.
                bottomLayer.screenHelper.hadFullscreenFlag = false;
                Activity activity = bottomLayer.screenHelper.getActivity(bottomLayer);
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams params = window.getAttributes();
                            // Saved before it is overwritten; short-edges mode lets content extend
                            // into the cutout area on the short edges.
                            bottomLayer.screenHelper.savedCutoutMode = params.layoutInDisplayCutoutMode;
                            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            window.setAttributes(params);
                        }
                        if (window.getDecorView() != null) {
                            bottomLayer.screenHelper.savedSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
                        }
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        bottomLayer.screenHelper.hadFullscreenFlag = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                // Posts message 100 carrying this layer to the helper's handler after 100 ms;
                // BottomLayer clears that handler when it is detached.
                Message message = bottomLayer.screenHelper.handler.obtainMessage(100, bottomLayer);
                bottomLayer.screenHelper.handler.sendMessageDelayed(message, 100);
            }
            bottomLayer.fullscreenButton.setImageResource(bottomLayer.screenHelper.fullscreen ? R.drawable.ttdp_video_fullscreen_no : R.drawable.ttdp_video_fullscreen);
            ResultCode event = ResultCode.of(bottomLayer.screenHelper.fullscreen ? 31 : 32);
            Handler handler = bottomLayer.dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
        }
    }
}
