/*
 * Handles swipe-back callbacks for one activity held through a weak reference, so the callback
 * does not keep a collected activity alive. a(int) converts the activity to translucent, and a()
 * finishes it with no exit animation. Both return early once the activity is gone; b() and a(int,
 * float) do nothing.
 */
package news.swipeback;

import android.app.Activity;
import android.app.ActivityOptions;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import app.util2.ToastHelper;

public class SwipeBackCallback implements DPSwipeBackLayout.oO0OoOO {
    public final WeakReference<Activity> activityRef;

    public SwipeBackCallback(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void a(int state) {

        Activity activity = activityRef.get();
        if (activity == null)
            return;

        // Any error from ToastHelper is swallowed so the conversion below still runs.
        try {
            ToastHelper.prepareForTranslucent(activity);
        } catch (Throwable e) {
        }

        // Turn the activity translucent through hidden framework methods so the one below shows while swiping
        try {
            Method method = Activity.class.getDeclaredMethod("getActivityOptions");
            method.setAccessible(true);
            Object options = method.invoke(activity);
            Class[] classes = Activity.class.getDeclaredClasses();
            Class translucentConverListener = null;
            // The nested class is found by name, and if several match, the last one wins; any
            // failure in this block is ignored.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConverListener = clazz;
                }
            }
            method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConverListener, ActivityOptions.class);
            method.setAccessible(true);
            // The conversion listener is passed as null, and the options read above are handed
            // back.
            method.invoke(activity, null, options);
        } catch (Throwable t) {
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
        Activity activity = activityRef.get();
        // Skipping an activity that is already finishing avoids a second finish; the zero
        // transition ids suppress the exit animation.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void a(int state, float offset) {

    }
}
