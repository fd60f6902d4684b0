package app.digg.likes;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touches of a like button: each goes to onDiggTouch first (the multi-like animation); a lifted finger that it did
 * not take is a plain click (onDiggClick).
 */
public abstract class DiggTouchListener implements View.OnTouchListener {
    public abstract void onDiggClick(View v);

    public abstract boolean onDiggTouch(View v, MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (onDiggTouch(v, event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onDiggClick(v);
        }
        return true;
    }
}
