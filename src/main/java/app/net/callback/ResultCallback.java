/*
 * Declares an abstract callback for a network request that records the elapsed-realtime clock when
 * it is built, so a handler can measure how long the request took.
 */
package app.net.callback;

import android.os.SystemClock;

import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;

public abstract class ResultCallback<T> {
    /**
     * The clock is read when the callback object is built, so elapsed time is counted from
     * construction, not from when the request is sent.
     */
    public long startTime = SystemClock.elapsedRealtime();

    public abstract void onSuccess(RequestBuilder req, ValueHolder<T> response);

    public abstract void onFailure(RequestBuilder req, int errorCode, String errorMsg, Throwable cause);
}
