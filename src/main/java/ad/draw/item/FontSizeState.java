package ad.draw.item;

import android.view.View;

/** A view that hides with an animation; when the animation ends the view is gone. */
public class FontSizeState {
    public View view;
    public boolean hiding;

    public static void finishHide(FontSizeState state) {
        state.hiding = false;
        if (state.view != null) {
            state.view.setVisibility(View.GONE);
        }
    }
}
