package app.ui.toast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The notification service a toast talks to, while the app's notifications are off: its toast calls go out in the
 * system's name (the service drops toasts of a package whose notifications are off), the rest pass unchanged.
 */
public class NotificationServiceHandler implements InvocationHandler {
    private final Object service;

    public NotificationServiceHandler(Object service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("enqueueToast".equals(method.getName()) || "cancelToast".equals(method.getName())) {
            args[0] = "android";
        }
        return method.invoke(service, args);
    }
}
