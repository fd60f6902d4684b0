/*
 * Parses a string reply through AdApi.parseActionResponse and forwards the result to one
 * ResultCallback. A response that passes isSuccess reaches onSuccess. Otherwise onFail gets its
 * code, a message and the response. Transport errors go to onFail without a response.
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

public final class RawResponseHandler extends app.net.callback.ResultCallback<String> {
    /**
     * May be null, in which case results are discarded.
     */
    public final ResultCallback callback;

    public RawResponseHandler(ResultCallback callback) {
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
        // Anything thrown by parsing or by callback.onSuccess is caught below and reported as -2
        // with no response.
        try {
            BaseResponse response;
            JSONObject object = JsonUtils.parseObject(holder.value);
            response = AdApi.parseActionResponse(object);
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                int code = response.code;
                String message = response.message;
                // With no server message, AdApi's text for the code is used.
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
