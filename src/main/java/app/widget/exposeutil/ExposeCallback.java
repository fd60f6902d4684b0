package app.widget.exposeutil;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a horizontal list that moves a page at a time: while the user drags, onDrag gets the left edge of the last
 * item once it shows; when the drag ends, onDrag is told so (finish) and onPageSelected gets the direction (toLeft:
 * the content moved left) and the first item in view.
 */
public abstract class ExposeCallback extends RecyclerView.OnScrollListener {
    private boolean dragging;
    private int dragDx;

    public abstract void onPageSelected(boolean toLeft, int position);

    public abstract void onDrag(int dragPosition, boolean finish);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true;
            dragDx = 0;
        } else if (dragging && manager != null) {
            dragging = false;
            View last = manager.findViewByPosition(manager.getItemCount() - 1);
            if (last != null) {
                onDrag(last.getLeft(), true);
            }
            onPageSelected(dragDx > 0, manager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!dragging) {
            return;
        }
        dragDx += dx;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View last = manager == null ? null : manager.findViewByPosition(manager.getItemCount() - 1);
        if (last != null) {
            onDrag(last.getLeft(), false);
        }
    }
}
