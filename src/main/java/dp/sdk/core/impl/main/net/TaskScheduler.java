package dp.sdk.core.impl.main.net;

import android.net.Uri;

import java.util.Map;

import app.feed.callback.CommonUtils;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    /** Adds the SDK's common request parameters to a page address (those it already has stay). */
    public static String appendCommonParams(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : CommonUtils.buildRequestParams().entrySet()) {
            if (uri.getQueryParameter(entry.getKey()) == null && entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
