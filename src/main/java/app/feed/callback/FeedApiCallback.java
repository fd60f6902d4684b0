/*
 * Turns the raw string body of a feed request into a ListResponse, reports the outcome with its
 * elapsed time and extras, and forwards it to an optional listener. Transport failures, server
 * error codes and exceptions thrown while handling the body each end in a reportRequestFail call
 * and a listener.onFail call. A successful response first copies values from its extras into the
 * shared DisplayConfig settings, then is reported and passed to listener.onSuccess. The elapsed
 * time is measured against the inherited startTime.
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
import app.settings.remote.DisplayConfig;
import app.settings.remote.RemoteSettings;
import app.util2.AdLog;
import app.monitor.core.json.JsonUtils;

import org.json.JSONObject;

/**
 * Feed API 回调
 */
public final class FeedApiCallback extends app.net.callback.ResultCallback<String> {

    public final ResponseData config;
    public final Map extras;
    public final ResultCallback listener;

    public FeedApiCallback(ResponseData config, Map extras, ResultCallback listener) {
        this.config = config;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public void onFailure(RequestBuilder request, int errCode, String errMsg, Throwable err) {
        // Network-level failure: no body was parsed, so the reported request id is null and no
        // response object reaches the listener.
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
            // The parser gets true when either the cached or the forceRefresh flag of config is
            // set.
            ListResponse response = FeedResponses.parseCached(this.config.cached || this.config.forceRefresh, jsonObject);

            // 服务器返回的请求ID
            reqId = response.requestId;
            if (response.isSuccess()) {
                // 缓存 serverAddress
                DisplayConfig.getInstance().settings.serverAddress = response.getExtra().serverAddress;
                // 缓存 offsetX
                if (response.getExtra().offsetX > -1) {
                    DisplayConfig displayConfig = DisplayConfig.getInstance();
                    int offsetX = response.getExtra().offsetX;
                    if (offsetX > -1) {
                        RemoteSettings settings = displayConfig.settings;
                        if (settings.offsetX != offsetX) {
                            settings.offsetX = offsetX;
                        }
                    }
                }
                // 缓存 offsetY
                if (response.getExtra().offsetY > -1) {
                    DisplayConfig displayConfig = DisplayConfig.getInstance();
                    int offsetY = response.getExtra().offsetY;
                    if (offsetY > -1) {
                        RemoteSettings settings = displayConfig.settings;
                        if (settings.offsetY != offsetY) {
                            settings.offsetY = offsetY;
                        }
                    }
                }
                // Zero means keep the current poll interval; any other value, negative included,
                // overwrites it.
                if (response.getExtra().pollInterval != 0) {
                    DisplayConfig.getInstance().settings.pollInterval = response.getExtra().pollInterval;
                }
                AdApi.reportRequestSuccess(this.config, interval, reqId, response, extras);
                if (this.listener != null) {
                    this.listener.onSuccess(response);
                }
            } else {
                int retCode = response.code;
                String errorMsg = response.message;
                // An empty or null server message falls back to the text AdApi returns for that
                // code.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = AdApi.getErrorMessage(retCode);
                }
                AdApi.reportRequestFail(this.config, interval, reqId, retCode, errorMsg, null, extras);
                if (this.listener != null) {
                    this.listener.onFail(retCode, errorMsg, response);
                }
            }
        } catch (Throwable e) {
            AdLog.error("FeedApi", "callback error", e);
            // Fixed code -2 is used for every exception raised while handling the body.
            int errCode = -2;
            AdApi.reportRequestFail(this.config, interval, reqId, errCode, AdApi.getErrorMessage(errCode), e, extras);
            if (this.listener != null) {
                this.listener.onFail(errCode, AdApi.getErrorMessage(errCode), null);
            }
        }
    }
}
