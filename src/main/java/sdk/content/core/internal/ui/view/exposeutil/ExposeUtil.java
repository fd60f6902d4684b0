/*
 * Reports which RecyclerView positions enter and leave the visible range through ExposeCallback.
 * attach registers a scroll listener that calls checkExpose on every scroll and state change.
 * checkExpose reads the first and last visible positions and the span count from the layout
 * manager. It then calls exposeItem once for each visible position. The fields firstIndex and
 * lastIndex keep the previous range, and exposeItem compares against them to report positions that
 * left the screen.
 */
package sdk.content.core.internal.ui.view.exposeutil;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util2.AdLog;

public class ExposeUtil {

    public interface ExposeCallback {
        void onExpose(boolean isExpose, int position);
    }

    /**
     * The last scroll deltas, replayed by checkExpose when the scroll state changes.
     */
    public int dx;
    public int dy;
    public RecyclerView recyclerView;
    public ExposeCallback callback;

    public int firstIndex;
    public int lastIndex;

    /**
     * The view and callback are stored even when the view is not visible, but then no listener is
     * added. Each call that passes the visibility check adds another listener, so repeated calls
     * report every change more than once.
     */
    public void attach(RecyclerView recyclerView, ExposeCallback callback) {
        this.callback = callback;
        this.recyclerView = recyclerView;
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0: idle, 1: dragging, 2: settling
                switch (newState) {
                    // Every state gets the same recheck, using the deltas from the last
                    // onScrolled.
                    case 2:
                    case 0:
                    case 1:
                        checkExpose(dx, dy);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int vx, int vy) {
                super.onScrolled(recyclerView, vx, vy);
                dx = vx;
                dy = vy;
                checkExpose(vx, vy);
            }
        });
    }

    public void checkExpose(int vx, int vy) {
        ViewGroup container = recyclerView;
        if (container == null
                || container.getVisibility() != View.VISIBLE
                || !container.isShown()
                || container.getGlobalVisibleRect(new Rect()) == false) {
            return;
        }

        try {
            int firstIndex, lastIndex, vertical;
            int spanCount = 1;
            int[] indexs = new int[2];
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

            // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first
            // to pick up its span count.
            if (manager instanceof GridLayoutManager) {
                indexs = new int[]{
                        ((GridLayoutManager) manager).findFirstVisibleItemPosition(),
                        ((GridLayoutManager) manager).findLastVisibleItemPosition()
                };
                spanCount = ((GridLayoutManager) manager).getSpanCount();
                vertical = ((GridLayoutManager) manager).getOrientation();
            } else if (manager instanceof LinearLayoutManager) {
                indexs = new int[]{
                        ((LinearLayoutManager) manager).findFirstVisibleItemPosition(),
                        ((LinearLayoutManager) manager).findLastVisibleItemPosition()
                };
                vertical = ((LinearLayoutManager) manager).getOrientation();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
                vertical = ((StaggeredGridLayoutManager) manager).getOrientation();
                // For staggered grids the range spans all columns; see getStaggeredBounds.
                indexs = getStaggeredBounds((StaggeredGridLayoutManager) manager);
            } else {
                vertical = -1;
            }

            if (indexs.length < 2) {
                return;
            }

            firstIndex = indexs[0];
            lastIndex = indexs[1];
            // NO_POSITION means nothing is laid out, so there is nothing to report.
            if (lastIndex == RecyclerView.NO_POSITION) {
                return;
            }

            // orientation 1 is vertical
            if (vertical == 1) {
                // Only the first call in this loop can report hidden positions, because exposeItem
                // updates firstIndex and lastIndex straight away. Later calls only report their
                // own position as exposed.
                for (int index = firstIndex; index <= lastIndex; index++) {
                    exposeItem(firstIndex, index, lastIndex, spanCount, vy);
                }
            } else {
                for (int index = firstIndex; index <= lastIndex; index++) {
                    exposeItem(firstIndex, index, lastIndex, spanCount, vx);
                }
            }
        } catch (Exception e) {
            // Any failure, including a null callback, is logged here and not passed on.
            e.printStackTrace();
            AdLog.log("DPRVExposeUtil", "handle rv item expose error = " + e.getMessage(), null);
        }


    }

    /**
     * A positive delta with a changed first index reports spanCount positions from the old first
     * index as hidden. Example: spanCount 2, old first 4, new first 6 gives false for 4 and 5. A
     * negative delta with a changed last index counts down from the old last index. Example: old
     * last 11 gives false for 11 and 10.
     */
    public final void exposeItem(int firstIndex, int index, int lastIndex, int spanCount, int deta) {
        // 向出屏的方向滑动
        if (this.firstIndex != firstIndex && deta > 0) {
            for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                callback.onExpose(false, this.firstIndex + spanIndex);
            }
        }
        this.firstIndex = firstIndex;

        // A zero lastIndex counts as unset and is seeded with the current last index, so nothing
        // is reported hidden on that call.
        if (this.lastIndex == 0) {
            this.lastIndex = lastIndex;
        }
        // 向出屏的方向滑动
        if (this.lastIndex != lastIndex && deta < 0) {
            for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                callback.onExpose(false, this.lastIndex - spanIndex);
            }
        }
        this.lastIndex = lastIndex;
        callback.onExpose(true, index);
    }

    /**
     * Merges the per-span positions into one range: the smallest first position and the largest
     * last position. Example: first positions 4, 3, 5 and last positions 10, 12, 11 give {3, 12}.
     */
    public static int[] getStaggeredBounds(StaggeredGridLayoutManager manager) {
        int[] indexs = new int[manager.getSpanCount()];
        int[] lastIndexs = new int[manager.getSpanCount()];

        manager.findFirstVisibleItemPositions(indexs);
        int firstIndex = indexs[0];

        manager.findLastVisibleItemPositions(lastIndexs);
        int lastIndex = lastIndexs[0];

        //最小值
        for (int index = 1; index < manager.getSpanCount(); index++) {
            if (firstIndex > indexs[index]) {
                firstIndex = indexs[index];
            }
        }

        //最大值
        for (int index = 1; index < manager.getSpanCount(); index++) {
            if (lastIndex < lastIndexs[index]) {
                lastIndex = lastIndexs[index];
            }
        }

        return new int[]{firstIndex, lastIndex};
    }
}
