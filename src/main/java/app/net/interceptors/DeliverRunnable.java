/*
 * Carries a parsed response to the main thread: when run, it passes the holder and the originating
 * request to the handler's callback, and does nothing if no callback was given.
 */
package app.net.interceptors;

import app.net.callback.ResultCallback;
import sdk.dp.core.impl.base.net.ValueHolder;

public class DeliverRunnable implements Runnable {
    public final ResponseHandler responseHandler;
    public final ValueHolder holder;

    public DeliverRunnable(ResponseHandler handler, ValueHolder holder) {
        this.responseHandler = handler;
        this.holder = holder;
    }

    @Override
    public void run() {
        ResponseHandler responseHandler = this.responseHandler;
        ResultCallback callback = responseHandler.callback;
        if (callback != null) {
            callback.onSuccess(responseHandler.networkRequest, holder);
        }
    }
}
