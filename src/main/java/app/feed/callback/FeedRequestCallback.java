/*
 * Same flow as the cached feed callback, but it updates no shared settings. The body is parsed as
 * a list response, the outcome is reported with its elapsed time and extras, and the optional
 * listener gets onSuccess or onFail. The catch path here writes nothing to the log.
 */
package app.feed.callback;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.ListResponse;
import app.monitor.core.json.JsonUtils;

import org.json.JSONObject;

/**
 * Feed List Request Callback
 */
public final class FeedRequestCallback extends app.net.callback.ResultCallback<String> {

    public final ResponseData config;
    public final Map extras;
    public final ResultCallback listener;

    public FeedRequestCallback(ResponseData config, Map extras, ResultCallback listener) {
        this.config = config;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public void onFailure(RequestBuilder request, int errCode, String errMsg, Throwable err) {
        // Elapsed time is counted from the inherited startTime. The failure is reported with a
        // null request id because no body was read.
        long interval = SystemClock.elapsedRealtime() - startTime;
        AdApi.reportRequestFail(this.config, interval, null, errCode, errMsg, err, extras);
        if (this.listener != null) {
            this.listener.onFail(errCode, errMsg, null);
        }
    }

    @Override
    public void onSuccess(RequestBuilder request, ValueHolder<String> holder) {
        long interval = SystemClock.elapsedRealtime() - startTime;
        String reqId = null;
        try {
            // 请求数据解析
            JSONObject jsonObject = JsonUtils.parseObject(holder.value);
            ListResponse response = FeedResponses.parseList(jsonObject);

            // 服务器返回的请求ID
            reqId = response.requestId;
            if (response.isSuccess()) {
                AdApi.reportRequestSuccess(this.config, interval, reqId, response, extras);
                if (this.listener != null) {
                    this.listener.onSuccess(response);
                }
            } else {
                int retCode = response.code;
                String errorMsg = response.message;
                // An empty or null message is replaced by the AdApi text for the returned code.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = AdApi.getErrorMessage(retCode);
                }
                AdApi.reportRequestFail(this.config, interval, reqId, retCode, errorMsg, null, extras);
                if (this.listener != null) {
                    this.listener.onFail(retCode, errorMsg, response);
                }
            }
        } catch (Throwable e) {
            int errCode = -2;
            AdApi.reportRequestFail(this.config, interval, reqId, errCode, AdApi.getErrorMessage(errCode), e, extras);
            if (this.listener != null) {
                this.listener.onFail(errCode, AdApi.getErrorMessage(errCode), null);
            }
        }
    }
}
