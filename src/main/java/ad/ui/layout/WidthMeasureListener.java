/*
 * Measures a view once it has been laid out and stores its width in dp. The value goes to the
 * shared LayoutConfig.width and is persisted to shared preferences under a key built from "yuans"
 * and "yuansWidth".
 */
package ad.ui.layout;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewTreeObserver;

import ad.manager.AppContextHolder;
import app.feed.callback.CommonUtils;

public final class WidthMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** 被测量的视图 */
    public final View layoutView;

    public WidthMeasureListener(View layoutView) {
        this.layoutView = layoutView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the width is taken and saved only once, on the
        // first global layout.
        this.layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LayoutConfig.width = CommonUtils.pxToDp(
                AppContextHolder.getInstance().getContext(), this.layoutView.getWidth());

        SharedPreferences preferences = CommonUtils.preferences;
        String key = CommonUtils.buildPrefKey("yuans", "yuansWidth");
        // commit writes synchronously on the calling thread, so the saved width is on disk when
        // this returns.
        preferences.edit().putInt(key, LayoutConfig.width).commit();
    }
}
