/*
 * Parses a string reply into a BaseResponse through CommonUtils.parseApiResponse and forwards the
 * outcome to one ResultCallback. A success goes to onSuccess with the response. A non-success code
 * goes to onFail with a message and that response. Transport errors reach onFail without one.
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

public final class CodeResponseHandler extends app.net.callback.ResultCallback<String> {
    /**
     * Null is allowed, and every report is then skipped.
     */
    public final ResultCallback callback;

    public CodeResponseHandler(ResultCallback callback) {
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
        // Parse errors and throwables from callback.onSuccess both land in the catch, which
        // reports code -2 with a null response.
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
                // When the server sent no message, the text comes from AdApi for the same code.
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
