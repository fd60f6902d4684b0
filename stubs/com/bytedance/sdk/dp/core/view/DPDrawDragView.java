// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the draw comment panel's drag frame. Its first
// child is the content; the app's own drag rules (app.draw.guide.DragCallback) move it down through a ViewDragHelper,
// and once it has slid out at the bottom the listener is told.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.draw.guide.DragCallback;

public class DPDrawDragView extends FrameLayout {
    /** Told when the content has been dragged out. */
    public interface o0Ooo00 {
        void a();
    }

    public final ViewDragHelper dragHelper;
    /** The dragged content (the first child) and the view whose own scroll comes first (the content here). */
    public View contentView;
    public View scrollView;
    /** The content's top when the drag began, and how far below it a release slides the content out. */
    public int originTop;
    public int dragThreshold;
    /** Set by the drag rules when the content is on its way out. */
    public boolean dismissed;
    private o0Ooo00 listener;
    private boolean told;

    public DPDrawDragView(Context context) {
        this(context, null);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback(this));
    }

    public void setListener(o0Ooo00 listener) { this.listener = listener; }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null) {
            contentView = child;
            scrollView = child;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dragThreshold = h / 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return contentView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (dismissed && !told && listener != null) {
            told = true;
            listener.a();
        }
    }
}
