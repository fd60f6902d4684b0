/*
 * A mutable toast description that also serves as its builder: setters chain by returning this,
 * and show queues a copy on the ToastHandler singleton. The defaults are a 2000 ms duration,
 * bottom-center gravity and the platform toast animation. The class also holds helpers used by
 * ToastHandler: SafeHandler, readField and the shared notificationProxy.
 */
package app.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.dp.R;

import java.lang.reflect.Field;

/**
 * 吐司请求信息
 *
 */

public class ToastRequest implements ToastBuilder, Cloneable {

    /**
     * ToastHandler.showToast fills this on the queued copy, and handling its EMPTY message cancels
     * the toast and clears the field.
     */
    public Toast toast;
    public Context context;
    public View toastView;
    /**
     * This is in milliseconds and serves as the queue delay; exactly 3500 selects LENGTH_LONG.
     */
    public int duration;

    public int animationStyle;
    public int gravity;
    public int xOffset;
    public int yOffset;
    /**
     * A higher value wins, but it is compared only between the head of the queue and the request
     * right behind it.
     */
    public int priority;

    /**
     * This is shared by every request and holds the notification service proxy that ToastHandler
     * builds once.
     */
    public static Object notificationProxy;

    /**
     * Forwards both dispatchMessage and handleMessage to the wrapped handler and swallows any
     * Throwable, so a failure there does not propagate to the caller.
     */
    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                target.dispatchMessage(msg);
            } catch (Throwable e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                target.handleMessage(msg);
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Only fields declared directly on obj's runtime class are found, not inherited ones; a
     * missing field throws NoSuchFieldException.
     */
    public static Object readField(Object obj, String fieldName) throws Exception {
        Field mTN = obj.getClass().getDeclaredField(fieldName);
        if (mTN != null) {
            mTN.setAccessible(true);
            return mTN.get(obj);
        }
        return null;
    }

    public ToastRequest(Context context) {
        this.context = context;
        this.animationStyle = android.R.style.Animation_Toast;
        this.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.duration = 2 * 1000;
    }

    @Override
    public ToastBuilder setText(int viewId, String text) {
        if (toastView == null) {
            // The default layout is inflated lazily, and a viewId that is not found in toastView
            // is silently ignored.
            toastView = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        TextView text2 = (TextView) toastView.findViewById(viewId);
        if (null != text2) {
            text2.setText(text);
        }
        return this;
    }

    @Override
    public ToastBuilder setView(View view) {
        // A null view is ignored and the previous view is kept.
        if (null != view) {
            this.toastView = view;
        }
        return this;
    }

    @Override
    public void show() {
        // A view is ensured before copying, so the queued copy always has one.
        if (toastView == null) {
            toastView = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        int defaultState = ToastHandler.DEFAULT_STATE;
        ToastHandler handler = ToastHandler.InstanceHolder.INSTANCE;
        // The copy is shallow, so the queued request shares context and toastView with this
        // builder; editing that view afterwards also changes the queued toast.
        ToastRequest request = copy();
        if (request != null) {
            // hasPending is read before adding: an empty queue means nothing is showing, so
            // showNext starts this request at once.
            boolean hasPending = handler.queue.size() > 0;
            handler.queue.add(request);
            if (hasPending) {
                // 队列中已有两个请求时，新请求优先级不低于当前显示的就立即结束当前显示
                if (handler.queue.size() == 2) {
                    ToastRequest current = handler.queue.peek();
                    if (request.priority >= current.priority) {
                        // 2 is ToastHandler's EMPTY. Sending it now ends the current toast early,
                        // and handling it shows the next request. With three or more queued
                        // requests nothing happens here, and the newcomer waits for the current
                        // timer.
                        handler.removeMessages(2);
                        Message message = handler.obtainMessage(2);
                        message.obj = current;
                        handler.sendMessage(message);
                    }
                }
            } else {
                handler.showNext();
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // copy returns null if super.clone fails, so clone can return null instead of throwing.
        return copy();
    }

    @Override
    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public ToastRequest copy() {
        ToastRequest cp = null;
        try {
            // super.clone makes a field-by-field copy, which also carries over toast.
            cp = (ToastRequest) super.clone();
            cp.context = this.context;
            cp.toastView = this.toastView;
            cp.duration = this.duration;
            cp.animationStyle = this.animationStyle;
            cp.gravity = this.gravity;
            cp.xOffset = this.xOffset;
            cp.yOffset = this.yOffset;
            cp.priority = this.priority;

        } catch (CloneNotSupportedException e) {
            // On failure null is returned, and show then queues nothing.
            e.printStackTrace();
        }
        return cp;
    }

    @Override
    public ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

}
