/*
 * Parses a string reply through CommonUtils.parseApiResponse and hands the result to one
 * ResultCallback. A response that passes isSuccess goes to onSuccess. Any other response goes to
 * onFail with its code, a message and the response. Network-level failures reach onFail with a
 * null response.
 */
package app.feed.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import app.monitor.core.json.JsonUtils;
import app.model.response.BaseResponse;
import ad.request.AdApi;
import ad.request.ResultCallback;
import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;

public final class PlainResponseHandler extends app.net.callback.ResultCallback<String> {
    /**
     * Null is accepted, and then nothing is reported.
     */
    public final ResultCallback callback;

    public PlainResponseHandler(ResultCallback callback) {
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
        // Failures while parsing, or inside callback.onSuccess, fall to the catch and report -2
        // with a null response.
        try {
            BaseResponse response;
            JSONObject object = JsonUtils.parseObject(holder.value);
            response = CommonUtils.parseApiResponse(object);
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                int code = response.code;
                String message = response.message;
                // An empty message is filled from AdApi for the same code.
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
