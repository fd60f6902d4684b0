package app.draw.guide;

import android.os.SystemClock;
import android.view.View;

/** A click listener that takes one click in half a second: a second click sooner is dropped. */
public abstract class SingleClickListener implements View.OnClickListener {
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return;
        }
        lastClickTime = now;
        onSingleClick();
    }

    public void onSingleClick() {
    }
}
