package app.feed.callback;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.ListResponse;
import app.monitor.core.json.JsonUtils;
import sdk.dp.core.impl.base.net.RequestBuilder;
import sdk.dp.core.impl.base.net.ValueHolder;

/**
 * View helpers of the app's pages; an instance is the related news request's callback: the answer's items go to the
 * listener as a list, a failure with its code and message.
 */
public final class ViewHelper extends app.net.callback.ResultCallback<String> {
    public final ResultCallback<ListResponse> listener;

    public ViewHelper(ResultCallback<ListResponse> listener) {
        this.listener = listener;
    }

    /** Takes the view out of its parent, so that it can be added again elsewhere; a view without a parent stays as it is. */
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onFailure(RequestBuilder request, int code, String message, Throwable error) {
        if (listener != null) {
            listener.onFail(code, message, null);
        }
    }

    @Override
    public void onSuccess(RequestBuilder request, ValueHolder<String> holder) {
        ListResponse response;
        try {
            response = FeedResponses.parseList(JsonUtils.parseObject(holder.value));
        } catch (Throwable e) {
            if (listener != null) {
                listener.onFail(-2, AdApi.getErrorMessage(-2), null);
            }
            return;
        }
        if (listener == null) {
            return;
        }
        if (response.isSuccess()) {
            listener.onSuccess(response);
        } else {
            // An empty message falls back to AdApi's text for the code.
            String message = TextUtils.isEmpty(response.message) ? AdApi.getErrorMessage(response.code) : response.message;
            listener.onFail(response.code, message, response);
        }
    }
}
