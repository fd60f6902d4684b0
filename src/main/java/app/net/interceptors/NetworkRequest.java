package app.net.interceptors;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.net.callback.ResultCallback;
import app.sdk.core.base.net.client.HttpManager;
import app.sdk.core.base.net.http.Call2;
import app.sdk.core.base.net.http.ContentType;
import app.sdk.core.base.net.http.FormBody2;
import app.tree.ref.Headers2;
import app.sdk.core.base.net.http.HttpClient2;
import app.tree.ref.HttpUrl2;
import app.sdk.core.base.net.http.RealCall2;
import app.tree.ref.Request2;
import sdk.dp.core.impl.base.net.RequestBuilder;

/**
 * Builds and enqueues a form POST from the url, headers and params inherited from RequestBuilder.
 */
public class NetworkRequest extends RequestBuilder<NetworkRequest> {
    public HttpClient2 apiService;
    public Handler mainHandler;

    public NetworkRequest() {
        super();
        ContentType.parse("application/json;charset=utf-8");
        apiService = HttpManager.getInstance().client;
        mainHandler = HttpManager.getInstance().mainHandler;
    }

    public void postRequest(final ResultCallback callback) {

        final Call2 call;

        Request2.Builder builder = new Request2.Builder();
        builder.url(this.url);
        FormBody2 formBody = null;
        // Headers are set only for a non-empty map, one header per key.
        if (this.headers != null && !this.headers.isEmpty()) {
            Map<String, String> headers = this.headers;
            Headers2 requestHeaders;
            Headers2.Builder headersBuilder = new Headers2.Builder();
            if (headers == null || headers.isEmpty()) {
                requestHeaders = null;
            } else {
                Iterator it = headers.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = headers.get(key);
                    headersBuilder.add(key, value);
                }
                requestHeaders = new Headers2(headersBuilder);
            }
            if (requestHeaders != null) {
                builder.headers(requestHeaders);
            }
        }
        // Without params, no body or method is set here.
        if ((this.params != null) && !this.params.isEmpty()) {
            Map map = this.params;

            try {
                ArrayList<String> encodedNamesAndValues = new ArrayList<>();
                ArrayList<String> encodedNamesAndValues2 = new ArrayList<>();
                Iterator it2 = map.keySet().iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    // Null or empty keys are skipped. A null value is sent as an empty string.
                    if (!TextUtils.isEmpty(str2)) {
                        String value = (String) map.get(str2);
                        if (value == null) {
                            value = "";
                        }
                        // Names and values go into parallel lists, so index i of one pairs with
                        // index i of the other. Both use the same encode set.
                        encodedNamesAndValues.add(HttpUrl2.canonicalize(str2, " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                                false, false, true, true, null));
                        encodedNamesAndValues2.add(
                                HttpUrl2.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                    }
                }
                formBody = new FormBody2(encodedNamesAndValues, encodedNamesAndValues2);
            } catch (Throwable ignored) {
            }

            // Any encoding failure leaves formBody null, and the request is then built without the
            // POST body.
            if (formBody != null) {
                builder.method("POST", formBody);
            }
        }
        Request2 request = builder.build();
        // This is posted before enqueue, so on the same handler the start time is set ahead of the
        // success delivery posted later.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.startTime = SystemClock.elapsedRealtime();
                }
            }
        });
        call = apiService.newCall(request);
        ResponseHandler responseHandler = new ResponseHandler(NetworkRequest.this, callback);
        final Call2 finalOOkhttpCall = call;
        ((RealCall2) finalOOkhttpCall).enqueue(responseHandler);
    }


}
