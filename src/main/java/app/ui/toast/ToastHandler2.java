package app.ui.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

/**
 * Message handler of the window toasts ({@link ToastImpl}): the queue is ordered by enqueue time with the toast
 * showing at its head; the head is added to its window and, after its duration, message 2 removes it and shows
 * the next. ToastImpl.show sends 2 at once to end the head early.
 */
public class ToastHandler2 extends Handler {

    public final PriorityHeapQueue<ToastImpl> queue = new PriorityHeapQueue<>(new ToastTimeComparator(this));

    private ToastHandler2() {
        super(Looper.getMainLooper());
    }

    public static class Holder {
        public static final ToastHandler2 INSTANCE = new ToastHandler2();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            ToastImpl toast = (ToastImpl) msg.obj;
            queue.remove(toast);
            WindowManager manager = toast.getWindowManager2();
            if (toast.attached && manager != null) {
                manager.removeViewImmediate(toast.view);
            }
            toast.attached = false;
            showNext();
        }
    }

    /** Shows the head of the queue unless it is already in its window. */
    public final void showNext() {
        ToastImpl toast = queue.peek();
        if (toast == null || toast.attached) {
            return;
        }
        WindowManager manager = toast.getWindowManager2();
        if (manager != null && toast.view.getParent() == null) {
            manager.addView(toast.view, toast.createLayoutParams());
            toast.attached = true;
        }
        removeMessages(2);
        sendMessageDelayed(obtainMessage(2, toast), toast.duration);
    }
}
