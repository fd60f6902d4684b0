/*
 * A single Handler, reached through InstanceHolder.INSTANCE, that shows queued ToastRequests one
 * at a time. showToast builds a platform Toast from the request, shows it, and posts an EMPTY
 * message delayed by the request's duration. Handling that message removes and cancels the request
 * and calls showNext. showNext drops the head whenever the next request's priority is at least as
 * high, so a head is shown only when it outranks its successor or stands alone.
 */
package app.ui.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

import compat.notification.checker.NotificationChecker;
import app.monitor.core.json.JsonUtils;

/**
 * 消息处理器
 *
 */
public class ToastHandler extends Handler {

    public static final int DEFAULT_STATE = 0;
    /**
     * The head is the request currently shown; requests behind it wait. ToastRequest.show adds
     * copies here directly.
     */
    public final LinkedList<ToastRequest> queue = new LinkedList<ToastRequest>();
    /**
     * Marks that the current request's time is up; ToastRequest.show posts the same value, 2, to
     * end the current toast early.
     */
    private static final int EMPTY = 2;

    private ToastHandler() {
    }

    public static class InstanceHolder {
        /**
         * The instance is created on first access to the holder; the no-argument Handler
         * constructor binds it to the Looper of whichever thread touches it first.
         */
        public static final ToastHandler INSTANCE = new ToastHandler();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        final int what = msg.what;
        switch (what) {
            case EMPTY:
                // ToastRequest does not override equals in the shown code, so this removes exactly
                // the request that scheduled the message.
                ToastRequest request = (ToastRequest) msg.obj;
                queue.remove(request);
                // toast is null when showToast skipped creating one because the request had no
                // context or view, so there is nothing to cancel.
                if (request.toast != null) {
                    request.toast.cancel();
                    request.toast = null;
                }
                // The queue moves on whether or not this request ever produced a visible toast.
                showNext();
                break;
            default:
                break;
        }
    }

    /**
     * 显示下一个Toast
     */
    public final void showNext() {
        if (queue.isEmpty()) {
            return;
        }
        ToastRequest request = queue.peek();
        // A null head is dropped and the search continues with the next entry.
        if (request == null) {
            queue.poll();
            //移到下一个ToastRequest
            showNext();
        } else if (queue.size() > 1) {
            //当前有两个及以上的请求时需要先比较优先级
            final ToastRequest second = queue.get(1);//当前Toast消失后显示的Toast
            // Example: with [A priority 1, B priority 1, C priority 0], A is dropped because B is
            // not lower. Then B stays, because C is lower, and B is shown.
            if (second.priority >= request.priority) {
                //如果第二的优先级不低于第一的优先级，就移除第一个
                queue.remove(request);
                //移到下一个ToastRequest
                showNext();
            } else {
                //如果第二的优先级小于第一的优先级，显示第一个Toast就行了
                showToast(request);
            }
        } else {
            //当前队列中Toast只有一个时直接显示
            showToast(request);
        }
    }

    /**
     * 显示吐司消息
     *
     * @param request 显示请求
     */
    public final void showToast(ToastRequest request) {
        // Without a context or view no Toast is built, but the timer below is still posted so the
        // queue keeps moving.
        if (request.context != null && request.toastView != null) {
            request.toast = new Toast(request.context);
            request.toast.setView(request.toastView);
            request.toast.setGravity(request.gravity,
                    request.xOffset,
                    request.yOffset);
            // Only exactly 3500 ms selects LENGTH_LONG; any other value, including the 2000 ms
            // default, selects LENGTH_SHORT. The queue timer still uses the exact duration.
            if (request.duration == 3500) {
                request.toast.setDuration(Toast.LENGTH_LONG);
            } else {
                request.toast.setDuration(Toast.LENGTH_SHORT);
            }
            tryToReplaceHandler(request.toast);
            tryToReplaceNotificationManager(request.context, request.toast);
            setAnimations(request.toast, request.animationStyle);
            request.toast.show();
        }
        // Earlier EMPTY messages are cleared so that only this request's timer remains pending.
        removeMessages(EMPTY);
        Message message = obtainMessage(EMPTY, request);
        sendMessageDelayed(message, request.duration);
    }

    /**
     * 替换吐司的动画
     *
     * @param toast        吐司
     * @param animationRes 动画资源
     */
    private void setAnimations(Toast toast, int animationRes) {
        try {
            // Toast's private mTN and its mParams are read by reflection to set the window
            // animation. Any failure, such as a missing field, is ignored and the default
            // animation stays.
            Object mTN = ToastRequest.readField(toast, "mTN");
            if (mTN == null) {
                return;
            }
            Object mParams = ToastRequest.readField(mTN, "mParams");
            if (mParams instanceof WindowManager.LayoutParams) {
                ((WindowManager.LayoutParams) mParams).windowAnimations = animationRes;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 替换吐司的处理器
     *
     * @param toast 吐司
     */
    private void tryToReplaceHandler(Toast toast) {
        // Below API 26, the mHandler inside the toast's mTN is replaced by a SafeHandler wrapping
        // it, so any Throwable raised while that handler processes messages is swallowed.
        if (toast != null && Build.VERSION.SDK_INT < 26) {
            try {
                Field mTNField = Toast.class.getDeclaredField("mTN");
                mTNField.setAccessible(true);

                Field mHandlerField = mTNField.getType().getDeclaredField("mHandler");
                mHandlerField.setAccessible(true);

                Object mTN = mTNField.get(toast);
                Handler mHandler = (Handler) mHandlerField.get(mTN);
                mHandlerField.set(mTN, new ToastRequest.SafeHandler(mHandler));
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 通知不可用时，在 Android 8.0/8.1 上用代理替换吐司使用的通知服务
     *
     * @param context 上下文环境
     * @param toast   自定义吐司的对象
     */
    private void tryToReplaceNotificationManager(Context context, Toast toast) {
        // This runs only when NotificationChecker reports notifications as disabled and
        // JsonUtils.isRestrictedRom() is false.
        if (toast != null && !new NotificationChecker(context).isEnabled()) {
            if (JsonUtils.isRestrictedRom()) {
                return;
            }
            // 仅处理 Android 8.0/8.1
            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                // The proxy is built once and kept in ToastRequest.notificationProxy; on any
                // failure it is reset to null, so a later toast tries again.
                if (null == ToastRequest.notificationProxy) {
                    try {
                        Method getService = Toast.class.getDeclaredMethod("getService");
                        getService.setAccessible(true);
                        // The current service object is obtained from Toast's private getService
                        // and handed to NotificationServiceHandler, and the resulting proxy is
                        // written into Toast's sService field.
                        Object iNotificationManager = getService.invoke(null);
                        Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                        ToastRequest.notificationProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(), new Class[]{iNotificationManagerCls}, new NotificationServiceHandler(iNotificationManager));
                        Field sService = Toast.class.getDeclaredField("sService");
                        sService.setAccessible(true);
                        sService.set(toast, ToastRequest.notificationProxy);
                    } catch (Throwable e) {
                        ToastRequest.notificationProxy = null;
                    }
                }
            }
        }
    }
}
