/*
 * Receives OkHttp's asynchronous result for a NetworkRequest and routes it to the ResultCallback.
 * Failures, cancellations, non-2xx responses and exceptions thrown while handling all go through
 * the request's notifyCallback with a code and a message. A successful body is read as text and
 * wrapped in a ValueHolder with the request. That holder is then posted to the request's main
 * handler as a DeliverRunnable. In onResponse the body is closed in a finally block.
 */
package app.net.interceptors;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Objects;

import app.monitor.core.json.JsonUtils;
import app.log.util.LogHelper;
import app.net.callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdk.dp.core.impl.base.net.ValueHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseHandler implements Callback {
    public final NetworkRequest networkRequest;
    public final ResultCallback callback;

    public ResponseHandler(NetworkRequest networkRequest, ResultCallback callback) {
        this.networkRequest = networkRequest;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Every failure is reported with code -1, and the message is built from "unknown", ":" and
        // the exception's toString.
        String concat = "unknown";
        if (!(e instanceof SocketException)) {
            NetworkRequest build = this.networkRequest;
            if (build.retryCount < 0) {
                Objects.requireNonNull(build);
            }
        }
        String str = LogHelper.newBuilderConcat2(concat, ":").append(e.toString()).toString();
        this.networkRequest.notifyCallback(this.callback, -1, str, e);
    }


    @Override
    public void onResponse(final Call call, final Response response2) throws IOException {
        NetworkRequest build;
        int i;
        String responseMessage;
        try {
            try {
                // A cancelled call is reported as -1 with "cancel" and a new IOException, even if
                // a response did arrive.
                if (call.isCanceled()) {
                    this.networkRequest.notifyCallback(this.callback, -1, "cancel", new IOException("Canceled!"));

                } else if (!response2.isSuccessful()) {
                    build = this.networkRequest;

                    ResultCallback resultCallback = this.callback;
                    // Passes the HTTP status and reason phrase, for example 404 and Not Found,
                    // with no exception.
                    i = response2.code();
                    responseMessage = response2.message();
                    build.notifyCallback(resultCallback, i, responseMessage, null);
                } else if (this.callback != null) {
                    Object data = null;

                    // The response is always delivered as text
                    Class cls = String.class;
                    if (cls == JSONObject.class) {
                        try {
                            ResponseBody body = response2.body();
                            if (body == null) {
                                data = null;
                            } else {
                                data = new JSONObject(JsonUtils.readString(body));
                            }
                        } catch (Throwable ignored) {
                        }
                    } else if (cls == JSONArray.class) {
                        try {
                            ResponseBody body2 = response2.body();
                            if (body2 == null) {
                                data = null;
                            } else {
                                data = new JSONArray(JsonUtils.readString(body2));
                            }
                        } catch (Throwable ignored) {
                        }
                    } else {
                        data = JsonUtils.readString(response2.body());
                    }
                    // Pairs the request with the data, so the receiver gets both from one object.
                    ValueHolder result = new ValueHolder<>(this.networkRequest, data);
                    if (response2.headers() != null) {
                        HashMap hashMap = new HashMap();
                        int size = response2.headers().size();
                        for (int i2 = 0; i2 < size; i2++) {
                            hashMap.put(response2.headers().name(i2), response2.headers().value(i2));
                        }
                    }
                    // Delivery runs on the main looper, so onSuccess is not called on the OkHttp
                    // thread.
                    this.networkRequest.mainHandler.post(new DeliverRunnable(this, result));
                }

                // Returning here still runs the finally block, which closes the body.
                return;
            } catch (Throwable e) {
                // Any throwable from the branches above, including from reading the body, becomes
                // code -1 with a message such as known:java.io.IOException: closed.
                String s = "known:" + e.toString();
                this.networkRequest.notifyCallback(this.callback, -1, s, e);
            }
        } finally {
            try {
                // A close is attempted on every path through onResponse; a null body or a failing
                // close is swallowed.
                response2.body().close();
            } catch (Throwable th) {

            }
        }
    }
}
