/*
 * Parses a string reply through CommonUtils.parseVideoDetailResponse and reports the outcome to
 * one ResultCallback. A response that passes isSuccess goes to onSuccess. A failing one goes to
 * onFail with its code, a message and the response. Transport failures arrive at onFail with no
 * response.
 */
package app.feed.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import app.model.response.BaseResponse;
import app.monitor.core.json.JsonUtils;
import ad.request.AdApi;
import ad.request.ResultCallback;
import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;

public final class ResultResponseHandler extends app.net.callback.ResultCallback<String> {
    /**
     * Null is allowed, and reports are then skipped.
     */
    public final ResultCallback callback;

    public ResultResponseHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(RequestBuilder request, int code, String errMessage, Throwable error) {
        if (callback != null) {
            callback.onFail(code, errMessage, null);
        }
    }

    @Override
    public void onSuccess(RequestBuilder request, ValueHolder<String> holder) {
        // Both parse errors and throwables from callback.onSuccess end in the catch, which reports
        // -2 and a null response.
        try {
            BaseResponse response;
            JSONObject object = JsonUtils.parseObject(holder.value);
            response = CommonUtils.parseVideoDetailResponse(object);
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                int code = response.code;
                String message = response.message;
                // A missing server message falls back to AdApi's text for that code.
                if (TextUtils.isEmpty(message)) {
                    message = AdApi.getErrorMessage(code);
                }
                if (callback != null) {
                    callback.onFail(code, message, response);
                }
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFail(-2, AdApi.getErrorMessage(-2), null);
            }
        }
    }
}
