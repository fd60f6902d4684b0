package app.content.sdk.core.video.net;

import ad.request.AdApi;

/** The content API's error texts (AdApi's) under the name the video card reads them by. */
public final class ErrorCodeMsg {
    private ErrorCodeMsg() {
    }

    public static String getErrorMessage(int code) {
        return AdApi.getErrorMessage(code);
    }
}
