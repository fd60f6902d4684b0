/*
 * Parses a login-style response from the body and, on success, stores the token given at
 * construction into its title before handing it to the listener. Unlike the feed callbacks it
 * reports nothing to AdApi and measures no time; every path only notifies the optional listener.
 */
package app.feed.callback;

import android.text.TextUtils;

import org.json.JSONObject;

import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.TitledResponse;
import app.monitor.core.json.JsonUtils;

/**
 * 请求回调，成功时把传入的 token 写入响应的 title
 */
public final class FeedTokenCallback extends app.net.callback.ResultCallback<String> {

    public final ResultCallback listener;
    public final String token;

    public FeedTokenCallback(ResultCallback listener, String token) {
        this.listener = listener;
        this.token = token;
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
            TitledResponse response = AdApi.parseLoginResponse(json);
            if (response.isSuccess()) {
                // The title parsed from the server is overwritten by the caller's token, which may
                // be null.
                response.title = token;
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                int code = response.code;
                String msg = response.message;
                // An empty or null message falls back to the AdApi text for the code.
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
