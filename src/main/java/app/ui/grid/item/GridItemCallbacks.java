package app.ui.grid.item;

import android.view.View;

/** The video grid's row callbacks: a video row's close button was tapped. */
public final class GridItemCallbacks {
    private GridItemCallbacks() {
    }

    public interface OnCloseListener extends FeedItemFactory.Callback2 {
        void onClose(View view, int position);
    }
}
