package app.feed.callback;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the app's pages. */
public final class ViewHelper {

    /** Takes the view out of its parent, so that it can be added again elsewhere; a view without a parent stays as it is. */
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
