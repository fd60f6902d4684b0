package app.feed.callback;

import ad.request.AdApi;
import app.feed.sdk.core.api.request.RequestListener;

/**
 * 以错误码 -4 通知监听器的任务
 */
public final class TimeoutTask implements Runnable {

    public final RequestListener listener;

    public TimeoutTask(RequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null listener makes run a no-op; failures carry no response.
        if (listener != null) {
            listener.onFail(-4, AdApi.getErrorMessage(-4), null);
        }
    }

}
