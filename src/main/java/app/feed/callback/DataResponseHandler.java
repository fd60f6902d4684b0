/*
 * Wraps a string reply in a JsonResponse and reports it to one ResultCallback. parseJson fills the
 * common fields, and the "data" object is then attached before the success check, so both
 * onSuccess and onFail see it. Transport errors go straight to onFail with no response.
 */
package app.feed.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import app.model.response.BaseResponse;
import app.model.response.JsonResponse;
import app.monitor.core.json.JsonUtils;
import ad.request.AdApi;
import ad.request.ResultCallback;
import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;

public final class DataResponseHandler extends app.net.callback.ResultCallback<String> {

    /**
     * May be null, and reports are then dropped.
     */
    public final ResultCallback callback;

    public DataResponseHandler(ResultCallback callback) {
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
        // A throw from parsing or from callback.onSuccess is caught below and turned into code -2
        // with no response.
        try {
            BaseResponse response;
            JSONObject object = JsonUtils.parseObject(holder.value);
            response = new JsonResponse();
            response.parseJson(object);
            // Set after parseJson, so this assignment overrides any data value parseJson left on
            // the response.
            response.data = JsonUtils.optObject(object, "data");
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                int code = response.code;
                String message = response.message;
                // Without a server message, AdApi supplies the text for this code.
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
