/*
 * Overlays a like animation on a tapped anchor view: likeView fills this layout and diggIconView
 * sits above it, both sharing one DrawableResources. The host passes the anchor's touch events to
 * handleTouch; with clickEffect set, an ACTION_UP within changeInterval of the previous click
 * grows a combo, while a long press seen by gestureDetector starts a DiggHandler message chain
 * that adds a click every 100 ms until the finger lifts. updatePosition maps the anchor's centre
 * into this view and places both children there, and scrollListener hides the icon once the anchor
 * moves away. Host hooks come from the DiggCallback in b_2.oooOo000().o0OoOo.
 */
package app.digg.likes;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.core.view.digg.b_2;

import java.lang.ref.WeakReference;

import app.util2.DiggHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiDiggView extends FrameLayout implements DiggHandler.Callback2 {
    /**
     * Static, so each instance's constructor overwrites it for all instances; it is set to twice
     * the touch slop.
     */
    public static int dragThreshold = 20;
    public DiggIconView diggIconView;
    public LikeAnimationView likeView;
    public WeakReference<View> anchorView;
    public long lastClickTime = 0;
    /**
     * Longest gap in ms between a click and the next ACTION_UP for that tap to extend the combo
     * instead of restarting it.
     */
    public long changeInterval = 500;
    public long duration = 550;
    /**
     * Clicks in the current combo; reset when the anchor changes or the gap exceeds
     * changeInterval, and passed to setNumber and measureIconWidth.
     */
    public int clickCount = 0;
    public DiggHandler handler;
    public int messageWhat = 1;
    /**
     * True once the anchor's touch has ended; the long-press message chain checks it to stop.
     */
    public boolean isUp = false;
    public boolean isLongPressed = false;
    /**
     * Anchor centre relative to this view as of the last updatePosition; scrollListener measures
     * movement against these.
     */
    public int offsetX;
    public int offsetY;
    public boolean hapticEnabled = false;
    public DrawableResources resourceManager;

    public final GestureDetector gestureDetector;

    public MultiDiggView(Context context) {
        super(context, null, 0);
        resourceManager = new DrawableResources();
        diggIconView = new DiggIconView(context);
        diggIconView.setMultiResourceManager(resourceManager);
        likeView = new LikeAnimationView(context);
        likeView.setDuration(duration);
        likeView.setLikeResourceManager(resourceManager);
        FrameLayout.LayoutParams likeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Added first so the icon, added next, draws on top of the particles.
        addView(likeView, likeParams);
        LayoutParams iconParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(diggIconView, iconParams);
        handler = new DiggHandler(this);

        // 设置拖拽阈值
        ViewConfiguration configuration = ViewConfiguration.get(context);
        dragThreshold = configuration.getScaledTouchSlop() * 2;
        // 振动
        DiggCallback diggCallback = b_2.oooOo000().o0OoOo;
        // Haptics and the repeat interval are read from the callback only here, and a non-positive
        // interval keeps 500 ms.
        hapticEnabled = diggCallback != null && diggCallback.isHapticEnabled();
        // 读取连续点赞时长
        long changeTime = 500;
        if (diggCallback != null) {
            changeTime = diggCallback.getChangeInterval();
        }
        if (changeTime > 0) {
            changeInterval = changeTime;
        }
        // 初始化手势
        gestureDetector = new GestureDetector(
                new GestureDetector.SimpleOnGestureListener(){
                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Cancels any pending repeat, refreshes the position and starts the repeat
                        // chain after 10 ms; the anchor is set to the same view, so the combo
                        // count is kept.
                        isLongPressed = true;
                        handler.removeMessages(messageWhat);
                        setAnchorView(anchorView.get());
                        updatePosition();
                        b_2.oooOo000().oO0OoOO(4);
                        handler.sendEmptyMessageDelayed(messageWhat, 10);

                    }
                });
    }

    @Override
    public void handleMsg(Message msg) {
        // Each repeat message adds a click and a burst; while the finger is down it reschedules
        // itself after 100 ms, so the tenth repeat click gets a 10-icon burst. After release the
        // chain ends with onDiggComplete.
        if (msg.what != messageWhat || anchorView == null || anchorView.get() == null) {
            return;
        }
        View v = anchorView.get();
        clickCount++;

        recordClick(v);
        if(!isUp){
            handler.sendEmptyMessageDelayed(messageWhat, 100);
            JSONObject object = new JSONObject();
            try {
                object.put("sendMessage_is_up", isUp);
                object.put("sendMessage_time", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            Log.d("MultiDiggView clicked", String.valueOf(clickCount));
            Bundle bundle = new Bundle();
            bundle.putInt("click_num", clickCount);
            DiggCallback diggCallback = b_2.oooOo000().o0OoOo;
            if (diggCallback != null) {
                diggCallback.onDiggComplete();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super.dispatchTouchEvent is never called, so children get no touches; moves during a
        // long press are reported as consumed.
        if (isLongPressed && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        // Lifting the finger during a long press sets isUp, which ends the handleMsg chain at its
        // next message.
        if (isLongPressed && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            isLongPressed = false;
            isUp = true;
            JSONObject object = new JSONObject();
           try {
               object.put("is_up", isUp);
               object.put("time", System.currentTimeMillis());
               object.put("action", ev.getAction());
           } catch (JSONException e) {
               e.printStackTrace();
           }


            return false;
        }
        return false;
    }


    /**
     * A different anchor, or a previous one already collected, starts a new combo; the same view
     * keeps its count.
     */
    public final void setAnchorView(View view) {
        View orgAnchor = null;
        if (anchorView != null) {
            orgAnchor = anchorView.get();
        }
        anchorView = new WeakReference<>(view);
        if (orgAnchor != view) {
            clickCount = 0;
            lastClickTime = 0;
        }
    }

    /**
     * Stamps lastClickTime, which handleTouch compares to changeInterval, and spawns a burst sized
     * by the current clickCount.
     */
    public final void recordClick(View v) {
        if (hapticEnabled) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        lastClickTime = System.currentTimeMillis();
        likeView.setNumber(clickCount);
    }

    public boolean handleTouch(View v, boolean clickEffect, MotionEvent ev) {
        // Before layout no position can be computed, so the touch only updates the anchor and
        // gesture state and no effect is shown.
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
            final ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    observer.removeOnGlobalLayoutListener(this);
                }
            });
            setAnchorView(v);
            dispatchAnchorTouch(v, ev);
            return false;
        }
        setAnchorView(v);
        if (anchorView == null || anchorView.get() == null) return false;
        boolean success = dispatchAnchorTouch(v, ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            success = false;
            long clickTime = System.currentTimeMillis();
            if (clickEffect) {
                // Gap too long: the combo restarts with no burst and false is returned. E.g.
                // interval 500 and clicks at 0 and 300 ms, then an UP at 900 ms: 600 > 500, so it
                // resets.
                if (clickTime - lastClickTime > changeInterval) {
                    // 启动新效果
                    clickCount = 0;
                    lastClickTime = 0;
                    updatePosition();
                } else {
                    // 回调返回 false 时由 b_2 触发点赞效果
                    success = false;
                    // Within the interval, onDigg returning true skips oO0OoOO(3); either way the
                    // count grows, a burst is spawned and true is returned.
                    DiggCallback diggCallback = b_2.oooOo000().o0OoOo;
                    if (diggCallback != null) {
                        success = diggCallback.onDigg();
                    }
                    if (!success) {
                        b_2.oooOo000().oO0OoOO(3);
                    }
                    clickCount++;
                    updatePosition();
                    recordClick(v);
                    success = true;
                }
            } else {
                // Without clickEffect each UP is a fresh single like: count 1, a new timestamp and
                // a 5-icon burst.
                b_2.oooOo000().oO0OoOO(3);
                clickCount = 1;
                lastClickTime = clickTime;
                updatePosition();
                if (hapticEnabled) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                likeView.setNumber(clickCount);
            }
            // 点赞回调
            DiggCallback diggCallback = b_2.oooOo000().o0OoOo;
            if (diggCallback != null) {
                diggCallback.onDiggComplete();
            }
        }
        return success;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with removal on detach; the field initializer has already run by
        // then.
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    public ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    if (anchorView != null) {
                        View anchor = anchorView.get();
                        if (anchor == null) {
                            return;
                        }
                        Rect rect = new Rect();
                        anchor.getGlobalVisibleRect(rect);
                        Rect parent = new Rect();
                        MultiDiggView.this.getGlobalVisibleRect(parent);
                        int offX = rect.centerX() - parent.left;
                        int offY = rect.centerY() - parent.top;
                        // E.g. a touch slop of 8 px makes the threshold 16, so a scroll shifting
                        // the anchor centre by 20 px cancels the icon's animations and hides it.
                        if (Math.abs(offX - offsetX) > dragThreshold ||
                                Math.abs(offY - offsetY) > dragThreshold) {
                            diggIconView.resetState();
                            diggIconView.scaleAnimator.cancel();
                            diggIconView.alphaAnimator.cancel();
                            if (diggIconView.getVisibility() == VISIBLE) {
                                diggIconView.setVisibility(INVISIBLE);
                            }
                        }
                    }
                }
            };


    public final void updatePosition() {
        View anchor = null;
        if (anchorView != null) {
            anchor = anchorView.get();
        }
        if (anchor == null) {
            return;
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        Rect parent = new Rect();
        getGlobalVisibleRect(parent);
        // Anchor centre in this view's coordinates, found by subtracting the two global visible
        // rects.
        offsetY = rect.centerY() - parent.top;
        offsetX = rect.centerX() - parent.left;
        int startX = Math.max(0, offsetX);
        // 按当前点击数计算多图标点赞视图的宽度
        DrawableResources iconResources = diggIconView.resourceManager;
        if (iconResources != null) {
            // The icon width depends on clickCount, so it is re-measured before clamping.
            diggIconView.iconWidth = (int) iconResources.measureIconWidth(diggIconView.getContext(), 0.0F, 0.0F, clickCount);
        }
        int iconWidth = diggIconView.iconWidth;
        int iconHeight = diggIconView.getExpectedHeight();
        // The icon centre is clamped to [max(0, offset), size - half the icon]; e.g. width 1080
        // and iconWidth 200 give 980, so offsetX 1030 becomes 980 and -10 becomes 0. A
        // non-positive limit falls back to the lower bound.
        int maxNewX = getMeasuredWidth() - iconWidth / 2;
        if (maxNewX <= 0) {
            maxNewX = startX;
        }
        int newX = Math.max(startX, offsetX);
        newX = Math.min(maxNewX, newX);
        int startY = Math.max(0, offsetY);
        int maxNewY = getMeasuredHeight() - iconHeight / 2;
        if (maxNewY <= 0) {
            maxNewY = startY;
        }
        int newY = Math.max(startY, offsetY);
        newY = Math.min(maxNewY, newY);
        diggIconView.positionChanged = diggIconView.iconX != newX || diggIconView.iconY != newY;
        diggIconView.iconX = newX;
        diggIconView.iconY = newY;
        // A moved icon is repositioned only while hidden, its left edge kept at least
        // diggIconView.offsetX; a visible one is hidden instead, and resetState runs in both
        // cases.
        if (diggIconView.positionChanged) {
            // 没开始执行动画时 能更新位置
            if (diggIconView.getVisibility() != VISIBLE) {
                diggIconView.setTranslationX(Math.max(diggIconView.offsetX, newX - diggIconView.getExpectedWidth() / 2));
                diggIconView.setTranslationY(newY - diggIconView.getExpectedHeight() / 2);
            } else {
                // 已经显示时先隐藏
                diggIconView.setVisibility(INVISIBLE);
            }
            // 位置改变了 重置状态
            diggIconView.resetState();
        }

        // Particles start at the raw anchor centre, not the clamped icon position.
        likeView.originX = offsetX;
        likeView.originY = offsetY;
        int halfWidth = likeView.defaultResId / 2;
        if ((offsetX >= halfWidth || offsetY <= likeView.minSpread)
                && (offsetX >= halfWidth || offsetY >= likeView.maxSpread - likeView.minSpread) && offsetX > halfWidth) {
            int spread = likeView.minSpread;
        }
    }


    /**
     * Only events from the current anchor reach gestureDetector, and isUp is set before it runs;
     * events from another view are treated as a release and return false.
     */
    public final boolean dispatchAnchorTouch(View v, MotionEvent ev) {
        if (anchorView != null && anchorView.get() == v) {
            isUp = (ev.getAction() == MotionEvent.ACTION_UP) || (ev.getAction() == MotionEvent.ACTION_CANCEL);
            gestureDetector.onTouchEvent(ev);
            if (isUp) {
                isLongPressed = false;
            }
            return isUp;
        } else {
            isUp = true;
            isLongPressed = false;
            return false;
        }
    }

    /**
     * 设置连点动画间隔
     *
     * @param changeInterval 时长 (毫秒） 注意当时间间隔小于等于0时，不生效。
     */
    public void setChangeInterval(long changeInterval) {
        if (changeInterval > 0) {
            this.changeInterval = changeInterval;
        }
    }

    /**
     * 设置点赞动画时长
     *
     * @param duration 时长 (毫秒） 注意当时间间隔小于等于0时，不生效。
     */
    public void setDuration(long duration) {
        // Bursts already running keep the duration they were created with.
        if (duration > 0) {
            this.duration = duration;
            if (likeView != null) {
                likeView.setDuration(duration);
            }
        }
    }
}
