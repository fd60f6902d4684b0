/*
 * Drives a vertical drag-to-dismiss of a DPDrawDragView's content through ViewDragHelper. A drag
 * starts only when the scroll view can no longer scroll up. On release, the content either slides
 * off the bottom or returns to the top it had when captured. The callback reads and writes the
 * drag view's dismissed, originTop and dragHelper fields directly.
 */
package app.draw.guide;

import android.view.View;

import com.bytedance.sdk.dp.core.view.DPDrawDragView;

import java.util.concurrent.atomic.AtomicInteger;

import o0Ooo0O0.O00O00.o0Ooo0O0.oooOoO0O_2;
import androidx.customview.widget.ViewDragHelper;

public class DragCallback extends ViewDragHelper.Callback {
    public final DPDrawDragView dragView;

    public DragCallback(DPDrawDragView dragView1) {
        dragView = dragView1;
    }

    @Override
    public boolean tryCaptureView(View view, int i) {
        if (dragView.dragHelper.getViewDragState() == 0) {
            if (dragView.scrollView.canScrollVertically(-1)) {
                // 子 View Y 轴未滚动到顶部，处理自己的滚动
                return false;
            } else {
                // 子 View Y 轴滚动已经到顶部, 滚动轴切换为 DragView
                dragView.dismissed = false;
                dragView.dragHelper.captureChildView(dragView.contentView, i);
            }
        }
        return false;
    }

    @Override
    public void onViewReleased(android.view.View view, float xvel, float yvel) {
        if (view == dragView.contentView) {
            // Dismisses when the content is pulled more than dragThreshold below originTop, or
            // when a downward fling is faster than 800 px/s. For example, with originTop 0 and
            // threshold 200, a release at top 250 dismisses.
            if (dragView.contentView.getTop() - dragView.originTop > dragView.dragThreshold ||
                    yvel > 800) {
                // 向下拖动超过阈值或下滑速度较大，滑出到底部
                dragView.dismissed = true;
                dragView.dragHelper.smoothSlideViewTo(dragView.contentView,
                        dragView.contentView.getLeft(), dragView.getMeasuredHeight());
            } else {
                // 拖动距离较小，回到原位置
                dragView.dragHelper.smoothSlideViewTo(dragView.contentView,
                        dragView.contentView.getLeft(), dragView.originTop);
            }
            AtomicInteger idCounter = oooOoO0O_2.o0Ooo00_4;
            // Schedules a redraw on the next animation frame after starting the slide.
            dragView.postInvalidateOnAnimation();
        }
    }

    @Override
    public void onViewCaptured(View view, int i) {
        if (view == dragView.contentView) {
            // Release uses this captured top twice, as the baseline for the threshold and as the
            // position to return to.
            dragView.originTop = dragView.contentView.getTop();
        }
    }

    @Override
    public int getViewVerticalDragRange(View view) {
        // Returns a nonzero vertical range so the helper treats vertical movement as draggable.
        return dragView.getMeasuredHeight();
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Keeps the content between 0 and the measured height. For example, top -15 becomes 0, and
        // top 2000 with height 1800 becomes 1800.
        int newTop = top;
        if (newTop > dragView.getMeasuredHeight()) {
            newTop = dragView.getMeasuredHeight();
        } else if (newTop < 0) {
            newTop = 0;
        }
        return newTop;
    }
}
