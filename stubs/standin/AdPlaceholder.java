// Shared by the stand-ins in stubs/ for the outside ad SDKs: the plain placeholder that an ad shows
// instead of a network creative (a solid shape with the word "Ad").
package standin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** A grey rounded box that reads "Ad"; click it to report a click. */
    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(18f);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#607D8B"));
        shape.setCornerRadius(12f);
        view.setBackground(shape);
        return view;
    }

    /** Runs the callback on the main thread after the current message, as a network answer would. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
