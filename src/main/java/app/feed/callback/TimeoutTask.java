/*
 * A Runnable that, each time it runs, fails the optional listener with code -4 and the matching
 * AdApi message.
 */
package app.feed.callback;

import ad.request.AdApi;
import ad.request.ResultCallback;

/**
 * 以错误码 -4 通知监听器的任务
 */
public final class TimeoutTask implements Runnable {

    public final ResultCallback listener;

    public TimeoutTask(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onFail(-4, AdApi.getErrorMessage(-4), null);
        }
    }

}
