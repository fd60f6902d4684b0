/*
 * Turns a string reply from the network layer into an AdResponse and reports the outcome to one
 * ResultCallback. The response is filled by hand from the "ret", "msg" and "req_id" keys.
 * BaseResponse.isSuccess then picks between the callback's onSuccess and onFail. Transport
 * failures pass straight through to onFail with no response object.
 */
package app.feed.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import app.model.response.AdResponse;
import app.model.response.BaseResponse;
import app.monitor.core.json.JsonUtils;
import ad.request.AdApi;
import ad.request.ResultCallback;
import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;

public final class ApiResponseHandler extends app.net.callback.ResultCallback<String> {
    /**
     * May be null, in which case every report is silently dropped.
     */
    public final ResultCallback callback;

    public ApiResponseHandler(ResultCallback callback) {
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
        // Any throwable in this block, including one thrown by callback.onSuccess itself, ends in
        // onFail with code -2 and a null response.
        try {
            BaseResponse response;
            JSONObject object = JsonUtils.parseObject(holder.value);
            response = new AdResponse();
            // get return code
            response.setCode(JsonUtils.optInt(object, "ret"));
            // get return message
            response.message = JsonUtils.optString(object, "msg");
            response.requestId = JsonUtils.optString(object, "req_id");
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                // The failed response itself goes along with the code, so the callback can still
                // read requestId.
                int code = response.code;
                String message = response.message;
                // An empty or null server message is replaced by AdApi's text for the same code.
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
