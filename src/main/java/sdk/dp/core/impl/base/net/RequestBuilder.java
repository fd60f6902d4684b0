/*
 * Base for fluent request builders. addParam and addHeader lazily create insertion-ordered maps
 * and return the builder as its subtype so calls can be chained. notifyCallback delivers a failure
 * to a callback on the main handler.
 */
package sdk.dp.core.impl.base.net;

import java.util.LinkedHashMap;
import java.util.Map;

import app.net.callback.ResultCallback;
import sdk.dp.core.impl.base.thread.ThreadManager;

public abstract class RequestBuilder<T extends RequestBuilder> {
    public String url;
    public Map<String, String> headers;
    public Map<String, String> params;
    public int retryCount = 0;


    public T addParam(String key, String value) {
        if (this.params == null) {
            this.params = new LinkedHashMap<>();
        }

        // A repeated key replaces its value but keeps its original position in the map.
        this.params.put(key, value);
        return (T) this;
    }

    public T addHeader(String key, String value) {
        if (this.headers == null) {
            this.headers = new LinkedHashMap<>();
        }

        this.headers.put(key, value);
        return (T) this;
    }

    public void notifyCallback(final ResultCallback callback, final int code, final String msg, final Throwable throwable) {
        if (callback == null) {
            return;
        }

        // Posting runs the failure callback on the main thread whatever thread reports it; a null
        // callback posts nothing.
        ThreadManager.getInstance().mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(RequestBuilder.this, code, msg, throwable);
                }
            }
        });
    }

}
