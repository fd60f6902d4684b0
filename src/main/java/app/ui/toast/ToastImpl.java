/*
 * Holds a toast's settings and hands a copy of itself to a shared handler singleton's queue when
 * shown. Setters change this builder and return it for chaining. show inflates a default layout if
 * needed, then copies, time-stamps and offers the copy, so the builder can be changed and shown
 * again. Other methods build a window manager and window parameters from these settings.
 */
package app.ui.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class ToastImpl implements ToastBuilder, Cloneable {
    public View view;
    //当前Toast显示的位置
    public int gravity;
    public int x, y;              //  相对于gravity的偏移量
    //动画样式资源
    public int animation;
    //Context
    public Context context;
    public boolean attached;
    // priority
    public int priority;

    public int duration;
    public int width;
    public int height;

    public static long sNextId;
    /**
     * Zero until show stamps the queued copy with the wall-clock time; an already positive value
     * is kept.
     */
    public long enqueueTime;

    /**
     * Defaults are the system toast animation, bottom edge centred horizontally, a window sized to
     * its content, and a duration of 2000.
     */
    public ToastImpl(Context context) {
        this.context = context;
        animation = android.R.style.Animation_Toast;
        gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        width = WindowManager.LayoutParams.WRAP_CONTENT;
        height = WindowManager.LayoutParams.WRAP_CONTENT;
        duration = 2000;
    }


    /**
     * 显示文本
     */
    @Override
    public ToastBuilder setText(int id, String text) {
        // Lazily inflates the default toast layout, so text can be set before any custom view is
        // supplied.
        if (view == null) {
            view = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        TextView textView = view.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    @Override
    public ToastBuilder setView(View view) {
        if (view != null) {
            this.view = view;
        }
        return this;
    }

    /**
     * 显示Toast
     */
    @Override
    public void show() {
        if (view == null) {
            view = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        ToastHandler2 handler = ToastHandler2.Holder.INSTANCE;
        // Queues a snapshot, so later setter calls on this builder leave the queued toast's
        // settings alone, though both still hold the same View object.
        ToastImpl toast = copy();
        if (toast != null) {
            // Checked before the offer, so it tells whether the queue held anything before this
            // toast.
            boolean hasQueued = handler.queue.size > 0;
            if (toast.enqueueTime <= 0L) {
                toast.enqueueTime = System.currentTimeMillis();
            }
            handler.queue.offer(toast);
            if (hasQueued) {
                PriorityHeapQueue queue = handler.queue;
                // A size of 2 means this toast joined a single existing entry; with more entries
                // no message is resent.
                if (queue.size == 2) {
                    ToastImpl head = (ToastImpl) queue.peek();
                    // priority not lower than the head: resend message 2 for the head
                    if (toast.priority >= head.priority) {
                        handler.removeMessages(2);
                        Message message = handler.obtainMessage(2);
                        message.obj = head;
                        handler.sendMessage(message);
                    }
                }
            } else {
                // When the queue was empty before the offer, the handler is asked to show the next
                // entry straight away.
                handler.showNext();
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.x = xOffset;
        this.y = yOffset;
        return this;
    }

    @Override
    public ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }
    public ToastImpl copy() {
        ToastImpl to = null;
        try {
            // super.clone already copies every field, including enqueueTime and attached. On
            // CloneNotSupportedException null is returned, and show skips it.
            to = (ToastImpl) super.clone();
            to.context = this.context;
            to.view = view;
            to.duration = duration;
            to.animation = this.animation;
            to.gravity = this.gravity;
            to.height = height;
            to.width = width;
            to.x = this.x;
            to.y = this.y;
            to.priority = priority;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return to;
    }

    public WindowManager getWindowManager2() {
        if (context == null) {
            return null;
        }
        // Looks the service up through the application context; returns null when no context was
        // given.
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public boolean isShown() {
        if (attached && ToastImpl.this.view != null && ToastImpl.this.view.isShown()) {
            return true;
        } else {
            return false;
        }
    }

    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        // The overlay window type is used only on Android O or later with overlay permission;
        // otherwise the toast window type is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Settings.canDrawOverlays(context)) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        params.height = height;
        params.width = width;
        params.windowAnimations = animation;
        params.gravity = gravity;
        params.x = this.x;
        params.y = this.y;
        return params;
    }

}
