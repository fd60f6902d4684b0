/*
 * Reads just three fields from the body into a DetailListResponse and forwards it to the optional
 * listener. The listener gets onSuccess when isSuccess holds, otherwise onFail with the return
 * code. Nothing is reported to AdApi and no time is measured.
 */
package app.feed.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.BaseResponse;
import app.model.response.DetailListResponse;
import app.monitor.core.json.JsonUtils;

/**
 *  只解析 ret、msg、req_id 的请求回调
 */
public final class JsonFeedCallback extends app.net.callback.ResultCallback<String> {

    public final ResultCallback listener;

    public JsonFeedCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(RequestBuilder request, int errCode, String errMsg, Throwable err) {
        if (listener != null) {
            listener.onFail(errCode, errMsg, null);
        }
    }

    @Override
    public void onSuccess(RequestBuilder request, ValueHolder<String> holder) {
        try {
            JSONObject json = JsonUtils.parseObject(holder.value);
            // Created as a DetailListResponse, but only its base fields are filled, so any list
            // content in the body is ignored.
            BaseResponse response = new DetailListResponse();
            // ret is set through setCode, which isSuccess and the failure branch then read; msg
            // and req_id are assigned to fields directly.
            response.setCode(JsonUtils.getInt(json, "ret"));
            response.message = JsonUtils.getString(json, "msg");
            response.requestId = JsonUtils.getString(json, "req_id");

            if (response.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                int code = response.code;
                String msg = response.message;
                // A missing msg falls back to the AdApi message for the code.
                if (TextUtils.isEmpty(msg)) {
                    msg = AdApi.getErrorMessage(code);
                }
                if (listener != null) {
                    listener.onFail(code, msg, response);
                }
            }
        } catch (Throwable e) {
            if (listener != null) {
                listener.onFail(-2, AdApi.getErrorMessage(-2), null);
            }
        }
    }

}
