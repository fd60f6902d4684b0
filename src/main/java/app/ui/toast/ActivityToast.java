/*
 * A toast meant to be added through the window manager of the Activity it was created with. Its
 * window layout parameters are built from the inherited gravity, x and y.
 */
package app.ui.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Activity级别Toast
 *
 */
public class ActivityToast extends ToastImpl {

    public ActivityToast(Context context) {
        super(context);

    }

    @Override
    public WindowManager getWindowManager2() {
        // Any other kind of context, such as an application context, yields null, so there is no
        // window manager to add the view to.
        if (context instanceof Activity) {
            return ((Activity) context).getWindowManager();
        }

        return null;
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Marking the window not focusable leaves focus and key input with the activity window
        // underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        return params;
    }


}
