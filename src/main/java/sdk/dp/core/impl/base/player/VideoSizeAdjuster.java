/*
 * Computes the gravity and measured size of a video view from the video's dimensions and the
 * screen's height-to-width ratio. videoWidth and videoHeight must be set before adjustGravity or
 * measure is called. While either is 0, the sizing branches are skipped and measure returns the
 * default sizes. Landscape videos are fitted by width or height. Portrait videos on tall screens
 * can be scaled up to fill the height below the status bar. One device model and 1080x1920 screens
 * get their own handling.
 */
package sdk.dp.core.impl.base.player;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sdk.dp.core.impl.base.draw.DrawPage;
import app.settings.remote.DisplayConfig;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo;
import app.util2.ScreenUtils2;

public class VideoSizeAdjuster {
    public int videoWidth;
    public int videoHeight;

    public static boolean isSpecialScreen() {
        int screenHeight = DrawPage.screenHeight;
        int screenWidth = DrawPage.screenWidth;
        // Matches only a width of exactly 1080 and a height of exactly 1920.
        return "STF-AL00".equals(DeviceInfo.getModel()) || (screenWidth == 1080 && screenHeight == 1920);
    }


    public ViewGroup.LayoutParams adjustGravity(ViewGroup.LayoutParams params) {
        if (params == null) {
            return params;
        }
        if (params instanceof FrameLayout.LayoutParams) {
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            int screenWidth = ScreenUtils2.screenWidth;
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            int screenHeight = ScreenUtils2.screenHeight;
            // Ratio of screen height to width, for example 2340/1080 ≈ 2.17 or 1920/1080 ≈ 1.78.
            float density = (float) screenHeight / (float) screenWidth;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER;
            // Portrait videos on screens at least twice as tall as wide sit at the bottom instead
            // of the center.
            if (density >= 2 && videoWidth < videoHeight) {
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
            // This overrides the earlier choice. For example, a 720x1280 video on a 1080x1920
            // screen scales to 1280*1080/720 = 1920, which is not below 1920, so gravity becomes
            // top.
            if (isSpecialScreen()) {
                if (videoWidth > 0 && videoHeight > 0) {
                    if (videoHeight * screenWidth / videoWidth < screenHeight) {
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    }
                }
            }

        }
        return params;
    }

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize starts from the video size under an UNSPECIFIED spec and from the spec
        // size under AT_MOST or EXACTLY.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        ScreenUtils2.initScreenSize(AppContextHolder.context);
        int screenWidth = ScreenUtils2.screenWidth;
        ScreenUtils2.initScreenSize(AppContextHolder.context);
        int screenHeight = ScreenUtils2.screenHeight;
        float density = (float) screenHeight / (float) screenWidth;
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth >= videoHeight) {
                AdLog.d("MeasureHelper", "videoWidth>videoHeight: " + videoWidth + "," + videoHeight, null);
                // Landscape or square video: a screen wider than tall keeps the height and derives
                // the width, otherwise the width is kept. For example, width 1080 with a 1920x1080
                // video gives height 1080/1920*1080 = 607 after truncation.
                if (density < 1) {
                    width = Float.valueOf(Float.valueOf(height) / videoHeight * videoWidth).intValue();
                } else {
                    height = Float.valueOf(Float.valueOf(width) / videoWidth * videoHeight).intValue();
                }
            } else {
                // a NaN ratio also takes this branch
                if (!(density < 2) && DisplayConfig.getInstance().config.mode == 1) {
                    // A NaN ratio passes the outer test but fails this one, leaving the default
                    // sizes unchanged.
                    if (density >= 2) {
                        int statusBar = ScreenUtils2.getStatusBarHeight(AppContextHolder.context);
                        AdLog.d("MeasureHelper", "screen>=2: " + screenWidth + "," + screenHeight + ", bar: " + statusBar, null);
                        width = width - 1;
                        height = height - statusBar;
                        // This is the video's height at the reduced width, minus one. If it is
                        // shorter than the space, width grows by the same factor so the video
                        // fills the height and overflows sideways. For example, width 1079 with a
                        // 720x1280 video gives 1280*1079/720 - 1 = 1917, and with 2260 of space
                        // the width becomes 1079*2260/1917 = 1272.
                        int measuredHeight = videoHeight * width / videoWidth - 1;
                        if (measuredHeight < height) {
                            width = width * height / (measuredHeight);

                        } else {
                            height = measuredHeight;
                        }
                    }

                } else {
                    AdLog.d("MeasureHelper", "screen<2: " + screenWidth + "," + screenHeight, null);
                    if (density < 1) {
                        // With a ratio below 1 the height is kept and the width follows the
                        // video's aspect.
                        width = Float.valueOf(Float.valueOf(height) / videoHeight * videoWidth).intValue();

                    } else {
                        width = width - 1;
                        int measuredHeight = videoHeight * width / videoWidth - 1;
                        // On the special screen the video is never stretched sideways; it takes
                        // its fitted height even when that is shorter than the space.
                        if (measuredHeight < height && !isSpecialScreen()) {
                            width = width * height / (measuredHeight);
                        } else {
                            height = measuredHeight;
                        }
                    }
                }
            }
        }
        return new int[]{width, height};
    }
}
