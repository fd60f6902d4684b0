package app.ui.grid.item;

import android.view.View;

/** The video grid's adapter callbacks: an ad row's dislike dialog picked an option. */
public final class GridAdapter {
    private GridAdapter() {
    }

    public interface ItemCallback extends FeedItemFactory.Callback2 {
        void onSelect(View view, int position);
    }
}
