/*
 * Builds an OkHttp request from the inherited url, headers and params, and sends it
 * asynchronously. The shared client and main-thread handler are taken from HttpManager at
 * construction. postRequest sets the headers, then a form-encoded POST body if there are params.
 * It then posts a start-time stamp for the callback to the main thread. Finally it enqueues the
 * call with a ResponseHandler, which reports back through this same request.
 */
package app.net.interceptors;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import app.net.callback.ResultCallback;
import app.sdk.core.base.net.client.HttpManager;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import sdk.dp.core.impl.base.net.RequestBuilder;

public class NetworkRequest extends RequestBuilder<NetworkRequest> {
    public OkHttpClient apiService;
    public Handler mainHandler;

    public NetworkRequest() {
        super();
        MediaType.parse("application/json;charset=utf-8");
        apiService = HttpManager.getInstance().client;
        mainHandler = HttpManager.getInstance().mainHandler;
    }

    public void postRequest(final ResultCallback callback) {

        final Call call;

        Request.Builder builder = new Request.Builder();
        builder.url(this.url);
        FormBody formBody = null;
        // Headers are set only when the map has entries, so a null or empty map leaves the
        // builder's defaults.
        if (this.headers != null && !this.headers.isEmpty()) {
            Map<String, String> headers = this.headers;
            Headers requestHeaders;
            Headers.Builder headersBuilder = new Headers.Builder();
            if (headers == null || headers.isEmpty()) {
                requestHeaders = null;
            } else {
                Iterator it = headers.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = headers.get(key);
                    headersBuilder.add(key, value);
                }
                requestHeaders = headersBuilder.build();
            }
            if (requestHeaders != null) {
                builder.headers(requestHeaders);
            }
        }
        // Without params the builder keeps OkHttp's default GET method and sends no body.
        if ((this.params != null) && !this.params.isEmpty()) {
            Map map = this.params;

            try {
                FormBody.Builder formBuilder = new FormBody.Builder();
                Iterator it2 = map.keySet().iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    // Null or empty names are skipped, and a null value is sent as an empty
                    // string, so a key "a" mapped to null becomes a= in the body.
                    if (!TextUtils.isEmpty(str2)) {
                        String value = (String) map.get(str2);
                        if (value == null) {
                            value = "";
                        }
                        // Names and values are form-encoded with the same encode set.
                        formBuilder.add(str2, value);
                    }
                }
                formBody = formBuilder.build();
            } catch (Throwable ignored) {
            }

            // If building the form threw, formBody stays null and the request goes out as GET with
            // headers only.
            if (formBody != null) {
                builder.method("POST", formBody);
            }
        }
        Request request = builder.build();
        // The timestamp is taken when the main looper runs this post, not on the calling thread;
        // callback may be null, hence the check.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.startTime = SystemClock.elapsedRealtime();
                }
            }
        });
        call = apiService.newCall(request);
        // The handler keeps both this request and the callback: failures go through this request's
        // notifyCallback, and successes go back through its mainHandler.
        ResponseHandler responseHandler = new ResponseHandler(NetworkRequest.this, callback);
        final Call finalOOkhttpCall = call;
        finalOOkhttpCall.enqueue(responseHandler);
    }

    /** postRequest under the name the news related list calls it by. */
    public void execute(ResultCallback callback) {
        postRequest(callback);
    }
}
