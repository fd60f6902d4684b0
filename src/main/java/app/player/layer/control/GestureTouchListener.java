package app.player.layer.control;

import android.view.MotionEvent;
import android.view.View;

/** Hands the gesture layer's touches to its gesture detector. */
public class GestureTouchListener implements View.OnTouchListener {
    public final GestureLayer layer;

    public GestureTouchListener(GestureLayer layer) {
        this.layer = layer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return layer.gestureDetector.onTouchEvent(event);
    }
}
