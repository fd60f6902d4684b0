package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

/**
 * Shows the content SDK's short messages as toasts. One toast at a time: a new one cancels the last; the current
 * one is kept in app.res.ToastHelper.toast, beside the toast style.
 */
public class ToastHelper {

    public static void show(Context context, String text, DPToastType type) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast last = app.res.ToastHelper.toast;
        if (last != null) {
            last.cancel();
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        app.res.ToastHelper.toast = toast;
        toast.show();
    }

    public static void showToast(Context context, String text, DPToastType type) {
        show(context, text, type);
    }

    /** Cancels the toast on screen when its activity goes away. */
    public static void cancel(Activity activity) {
        Toast last = app.res.ToastHelper.toast;
        if (last != null) {
            last.cancel();
            app.res.ToastHelper.toast = null;
        }
    }

    /** Makes the activity translucent where the platform allows it (Android 11 and later). */
    public static void prepareForTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
        }
    }
}
