/*
 * Base scroll listener that turns RecyclerView scroll events into hooks for subclasses to
 * override. onScrolled records the deltas and the last visible position. When the last item is
 * visible, it reports the anchor's left edge with visible set to false. When scrolling goes idle,
 * onScrollStateChanged updates the first visible position, fires the bottom, top and idle hooks,
 * and then either checks one item's exposure or reports the anchor as visible. Both methods depend
 * on fields the other sets, so their order matters.
 */
package sdk.content.core.internal.ui.view.exposeutil;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util2.AdLog;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Taken from the RecyclerView on the first event and kept after that; a later manager swap is
     * not seen.
     */
    public RecyclerView.LayoutManager layoutManager;
    public int firstVisible;
    public int lastVisible;

    public int dy;
    public int dx;
    public int scrollState;

    /**
     * Example: with 20 items and a threshold of 2, onBottomScrolled needs the last visible
     * position to be 18 or more.
     */
    public int getThreshold() {
        return 2;
    }

    public void onBottomScrolled() {
        AdLog.log("DPRVScrollListener", "onBottomScrolled", null);
    }

    public void onTop() {

    }

    public void onIdle() {

    }

    public void onItemVisible(boolean visible, int index) {

    }

    public void onAnchorChanged(int x, boolean visible) {

    }

    /**
     * A view counts as visible when its on-screen part is more than a fifth of its measured size
     * along the given orientation. Example: height 500 and 120 visible gives 120 > 100, so
     * visible. Any other orientation value always reports false. A null or hidden view reports
     * nothing.
     */
    public final void checkViewExpose(View view, int position, int orientation) {
        if (view != null &&
                view.getVisibility() == View.VISIBLE
                && view.isShown()
                && view.getGlobalVisibleRect(new Rect())) {
            boolean visible = false;

            Rect rect = new Rect();
            if (view.getVisibility() == View.VISIBLE
                    && view.isShown()
                    && view.getGlobalVisibleRect(rect)) {
                view.getGlobalVisibleRect(rect);//获取曝光区域的坐标
            }

            // orientation 1 is vertical, 0 is horizontal
            boolean expY = (orientation == 1 && rect.height() > view.getMeasuredHeight() / 5);
            boolean expX = (orientation == 0 && rect.width() > view.getMeasuredWidth() / 5);

            if (expY || expX) {
                visible = true;
            }

            if (visible) {
                onItemVisible(true, position);
            } else {
                onItemVisible(false, position);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Kept so onScrolled can tell when the list is settling.
        scrollState = newState;
        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
        }

        // lastVisible and dy both come from the latest onScrolled, so the bottom hook needs an
        // earlier downward scroll.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // state 0 is idle
        if ((visibleItemCount > 0
                && newState == 0
                && lastVisible >= totalItemCount - getThreshold()) && dy > 0) {
            onBottomScrolled();
        }


        if (newState == 0) {
            onIdle();
            // This branch also covers GridLayoutManager. A staggered lookup that throws leaves
            // firstVisible unchanged.
            if (layoutManager instanceof LinearLayoutManager) {
                int left = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                firstVisible = left;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                try {
                    int left = ExposeUtil.getStaggeredBounds(((StaggeredGridLayoutManager) layoutManager))[0];
                    firstVisible = left;
                } catch (Exception e) {
                    // ignore
                }
            }
            // onTop fires only when position 0 is first and the list cannot scroll further up.
            if (firstVisible == 0 && recyclerView.canScrollVertically(-1) == false) {
                onTop();
            }

            // Near the end of the list the anchor is reported instead. Example: with 10 items, a
            // firstVisible of 7 gives 9, the last index. Otherwise the item to check depends on
            // the last horizontal delta, and only its width is tested because orientation 0 is
            // passed.
            if (firstVisible + 2 != layoutManager.getItemCount() - 1
                    && lastVisible != layoutManager.getItemCount() - 1) {
                if (dx > 0) {
                    // diff > 0 向左滑动
                    checkViewExpose(layoutManager.findViewByPosition(firstVisible+1),firstVisible+1,0);//右侧item
                } else {
                    // diff <= 0 向右滑动
                    checkViewExpose(layoutManager.findViewByPosition(firstVisible),firstVisible,0);//左侧item
                }
            } else {
                notifyAnchor(true);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Stored for onScrollStateChanged, which uses them when the scroll ends.
        this.dy = dy;
        this.dx = dx;

        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
        }

        if (layoutManager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            lastVisible = last;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            try {
                int last = ExposeUtil.getStaggeredBounds(((StaggeredGridLayoutManager) layoutManager))[1];
                lastVisible = last;
            } catch (Exception e) {
                // ignore
            }
        }
        // While the last item is visible, each scroll reports the anchor as hidden, except while
        // settling with a positive dx.
        if (lastVisible == layoutManager.getItemCount() - 1) {
            // state 2 is settling
            if (scrollState == 2 && dx > 0) {
                return;
            }
            notifyAnchor(false);
        }
    }

    /**
     * Reports the left edge of the last visible item's bounds, including decorations and margins.
     * Nothing is reported when that item has no view. This runs only after layoutManager has been
     * set.
     */
    public final void notifyAnchor(boolean visible) {

        Rect maring = new Rect();
        View view = layoutManager.findViewByPosition(lastVisible);
        if (view == null) {
            return;
        }

        layoutManager.getDecoratedBoundsWithMargins(view, maring);
        onAnchorChanged(maring.left, visible);
    }
}
