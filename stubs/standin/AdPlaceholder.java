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

    /** Lengths of the stand-in videos, in milliseconds. */
    public static final long VIDEO_MILLIS = 5000L;

    /**
     * Shows the placeholder over the whole screen as a full-screen or rewarded video would be: reports
     * the show at once, a tap as a click, the end of the video after VIDEO_MILLIS (the dialog then
     * closes), and the close. Null callbacks are skipped.
     */
    public static void showFullScreen(android.app.Activity activity, Runnable onShow, Runnable onClick,
                                      Runnable onComplete, Runnable onClose) {
        if (activity == null || activity.isFinishing()) {
            run(onClose);
            return;
        }
        android.app.Dialog dialog = new android.app.Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = create(activity);
        view.setOnClickListener(v -> run(onClick));
        dialog.setContentView(view);
        final boolean[] completed = {false};
        dialog.setOnDismissListener(d -> {
            if (!completed[0]) {
                completed[0] = true;
            }
            run(onClose);
        });
        dialog.show();
        run(onShow);
        MAIN.postDelayed(() -> {
            if (!completed[0]) {
                completed[0] = true;
                run(onComplete);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, VIDEO_MILLIS);
    }

    private static void run(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Runs the callback on the main thread after the current message, as a network answer would. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
