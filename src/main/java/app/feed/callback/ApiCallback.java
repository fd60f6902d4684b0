/*
 * Turns a raw string response into calls on an ad ResultCallback. On success the body is
 * JSON-decoded and parsed by AdApi.parseConfigResponse, then sent to onSuccess or onFail depending
 * on isSuccess. Transport failures pass their code and message straight to onFail with no
 * response. A null listener makes every path a no-op.
 */
package app.feed.callback;

import android.text.TextUtils;
import app.monitor.core.json.JsonUtils;
import app.model.response.BaseResponse;
import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;
import ad.request.AdApi;
import ad.request.ResultCallback;

public final class ApiCallback extends app.net.callback.ResultCallback<String> {

    public final ResultCallback listener;

    public ApiCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(RequestBuilder requestBuilder, int i, String str, Throwable throwable) {
        final ResultCallback listener = this.listener;
        if (listener != null) {
            listener.onFail(i, str, null);
        }
    }

    @Override
    public void onSuccess(RequestBuilder requestBuilder, ValueHolder<String> valueHolder) {
        try {
            // Any throw inside this try, including one from listener.onSuccess, lands in the catch
            // and is reported as onFail with code -2.
            final BaseResponse response = AdApi.parseConfigResponse(JsonUtils.decode(valueHolder.value));
            if (response.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                String msg = response.message;

                int code = response.code;

                // A null or empty server message falls back to AdApi.getErrorMessage(code).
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
