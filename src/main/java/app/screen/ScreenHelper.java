package app.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A player's fullscreen state: whether it is fullscreen and the window settings to put back on leaving it. */
public class ScreenHelper {
    public boolean fullscreen;
    public boolean hadFullscreenFlag;
    public int savedCutoutMode;
    public int savedSystemUiVisibility;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    /** The activity the view is shown in, or null. */
    public Activity getActivity(View view) {
        Context c = view != null ? view.getContext() : context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
