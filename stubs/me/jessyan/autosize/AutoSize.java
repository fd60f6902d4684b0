// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): sets the display density so that the
// design width in dp fills the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getOnAdaptListener() != null) {
            config.getOnAdaptListener().onAdaptBefore(activity, activity);
        }
        int screenWidth = config.getScreenWidth() > 0 ? config.getScreenWidth() : ScreenUtils.getScreenSize(activity)[0];
        float density = screenWidth * 1f / config.getDesignWidthInDp();
        apply(activity.getResources().getDisplayMetrics(), density, config.isExcludeFontScale());
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, config.isExcludeFontScale());
        if (config.getOnAdaptListener() != null) {
            config.getOnAdaptListener().onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, boolean excludeFontScale) {
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = excludeFontScale ? density : density * fontScale;
    }
}
