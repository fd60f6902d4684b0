/*
 * Forwards a dialog selection to the grid ad item's callback as a selection at the position fixed
 * at construction. Show and dismiss events do nothing.
 */
package app.ui.grid.item;

import ad.feed.bridge.AdController;

public class AutoGpsDialogFragment implements AdController.DialogListener {

    public final int mPosition;
    public final GridAdItem mGridAdItem;

    public AutoGpsDialogFragment(GridAdItem gridAdItem, int position) {
        this.mGridAdItem = gridAdItem;
        this.mPosition = position;
    }

    @Override
    public void onDialogShow() {
    }

    @Override
    public void onDialogSelect(int which, String text) {
        // The callback is cast to GridAdapter.ItemCallback, so it must be that type. The chosen
        // index and text are dropped, and onSelect gets null plus the stored position.
        FeedItemFactory.Callback2 callback = mGridAdItem.callback;
        if (callback != null) {
            int position = mPosition;
            ((GridAdapter.ItemCallback) callback).onSelect(null, position);
        }
    }

    @Override
    public void onDialogDismiss() {
    }
}
