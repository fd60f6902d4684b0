package app.ui.grid.item;

import app.ui.adapter2.ItemViewHolder;

/**
 * The grid's video row for card style 2: a video row that reports its close button to the adapter's callback.
 */
public class FileEntry extends VideoGridDelegate {
    public FeedItemFactory.Callback2 callback;

    @Override
    public void bind(ItemViewHolder holder, Object data, int position) {
        listener = callback;
        super.bind(holder, data, position);
    }
}
