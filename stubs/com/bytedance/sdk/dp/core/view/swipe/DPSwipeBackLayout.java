// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the swipe-back frame around a page's content.
// With the gesture on, a drag to the right moves the content view; let go past a third of the width, it tells its
// listeners the page was swiped away, else the content settles back.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {
    /** Told of a swipe: a(state) when dragging starts (1) or ends (0), a(state, fraction) while dragging, a() when swiped away. */
    public interface oO0OoOO {
        void a(int state);

        void b();

        void a();

        void a(int state, float offset);
    }

    private final List<oO0OoOO> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean gestureEnabled = true;
    private View contentView;
    private float downX;
    private boolean dragging;

    public DPSwipeBackLayout(Context context) {
        this(context, null);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) { gestureEnabled = enable; }

    public void setEnableShadow(boolean enable) { }

    public void setContentView(View view) { contentView = view; }

    /** Adds a swipe listener. */
    public void oooOo000(oO0OoOO listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!gestureEnabled || contentView == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > touchSlop) {
            startDrag();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!gestureEnabled || contentView == null) {
            return super.onTouchEvent(ev);
        }
        float dx = Math.max(0f, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dx > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    contentView.setTranslationX(dx);
                    for (oO0OoOO l : new ArrayList<>(listeners)) l.a(1, getWidth() == 0 ? 0f : dx / getWidth());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        contentView.setTranslationX(getWidth());
                        for (oO0OoOO l : new ArrayList<>(listeners)) l.a();
                    } else {
                        contentView.setTranslationX(0f);
                    }
                    for (oO0OoOO l : new ArrayList<>(listeners)) l.a(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag() {
        if (!dragging) {
            dragging = true;
            for (oO0OoOO l : new ArrayList<>(listeners)) l.a(1);
        }
    }
}
