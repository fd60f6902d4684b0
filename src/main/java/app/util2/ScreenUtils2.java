/*
 * Caches display metrics and the status-bar height in static fields and offers pixel, visibility,
 * touch-area and color helpers. The screen size is read once from the display metrics. Width and
 * height are then swapped on every initScreenSize call so that width is the longer side in
 * landscape and the shorter in portrait. The class initializer tries this with the application
 * context, so later calls only re-orient.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;

import java.lang.reflect.Field;

public final class ScreenUtils2 {

    /**
     * -1 marks the metrics as not yet read; initScreenSize reloads all of them if any one is
     * negative.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;
    public static int densityDpi = -1;
    public static int statusBarHeight = -1;
    public static float density = -1;
    public static float scaledDensity = -1;

    static {
        initScreenSize(AppContextHolder.context);
    }

    public static int getStatusBarHeight(Context context) {
        // Only a positive height is cached, so a failed lookup is retried on the next call.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        if (context == null) {
            return 0;
        }
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight <= 0) {
            try {
                // When the public resource lookup gives nothing, the framework's internal dimen
                // class is read by reflection; any failure leaves the height 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable ignore) {
            }
        }
        ScreenUtils2.statusBarHeight = statusBarHeight;
        return statusBarHeight;
    }


    /** The screen width in pixels, read first if need be. */
    public static int getScreenWidth(Context context) {
        initScreenSize(context);
        return screenWidth;
    }

    public static void initScreenSize(Context context) {
        if (context == null) {
            // fallback到application上下文
            context = AppContextHolder.context;
        }

        if (context == null) {
            return;
        }

        // Metrics are read once, and the orientation swap below runs on every call, so the cached
        // width and height follow rotation.
        boolean init = density < 0 || densityDpi < 0 || scaledDensity < 0 || screenWidth < 0 || screenHeight < 0;
        if (init) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            density = dm.density;
            densityDpi = dm.densityDpi;
            scaledDensity = dm.scaledDensity;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }

        if (context.getResources() != null && context.getResources().getConfiguration() != null) {
            int ori = context.getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                if (screenWidth > screenHeight) {
                    int tmp = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = tmp;
                }
            } else {
                if (screenWidth < screenHeight) {
                    int tmp = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = tmp;
                }
            }
        }
    }

    /**
     * dp转px工具方法
     *
     * @param dp 待转换的dp值
     * @return 对应的px值
     */
    public static int dp2px(float dp) {
        // Uses the system resources' density, not an app context, and rounds to nearest: 10 dp at
        // density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 设置 view 的可见性
     *
     * @param view       要设置的view
     * @param visibility 目标可见性
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            // Visibility is set only when it changes and is one of the three View constants; any
            // other value is ignored.
            if (view.getVisibility() != visibility) {
                boolean vc = visibility == View.VISIBLE ||
                        visibility == View.GONE ||
                        visibility == View.INVISIBLE;
                if (vc) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * 扩大点击区域
     *
     * @param view   目标view
     * @param margin 扩大区域
     */
    public static void expandTouchArea(final View view, final int margin) {
        // The hit rect is in the parent's coordinates and grows by margin on every side. The
        // parent must be a View, and its only touch delegate is replaced.
        Rect hit = new Rect();
        view.getHitRect(hit);
        hit.top -= margin;
        hit.bottom += margin;
        hit.left -= margin;
        hit.right += margin;
        TouchDelegate rebounder = new TouchDelegate(hit, view);
        ((View) view.getParent()).setTouchDelegate(rebounder);
    }

    /**
     * px转dp工具方法
     *
     * @param px 待转换的px值
     * @return 对应的dp值
     */
    public static int px2dp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Guards the division so a zero density acts as 1 and px passes through rounded: 100 px at
        // density 2.75 gives 36.36 + 0.5, truncated to 36.
        if (density == 0) {
            density = 1.0f;
        }

        return (int) (px / density + 0.5f);
    }

    public static int getOrientedWidth(Context context) {
        initScreenSize(context);
        // Because initScreenSize has just swapped the fields to match orientation, both branches
        // return the shorter side: a 1080x2340 screen in landscape holds width 2340 and height
        // 1080 and returns 1080.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? screenWidth : screenHeight;
    }

    public static int parseColor(String c) {
        if (TextUtils.isEmpty(c)) {
            // An empty or null string gives opaque white; a malformed non-empty string makes
            // Color.parseColor throw, and that is not caught here.
            return 0xffffffff;
        }
        int i = Color.parseColor(c);
        if (c.length() == 9 && c.charAt(0) == '#') {
            // A nine-character hex value is read as #RRGGBBAA by moving the low byte to the top. For
            // example, "#11223344" parses to 0x11223344 and becomes 0x44112233.
            i = (i << 24) | (i >>> 8);
        }
        return i;
    }

    /** Reads the screen size if need be (the news related list's name for initScreenSize). */
    public static void ensureScreenSize(Context context) {
        initScreenSize(context);
    }
}
