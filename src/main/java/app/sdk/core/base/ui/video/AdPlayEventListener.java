package app.sdk.core.base.ui.video;

import app.net.response.ResultCode;

/** Hears each play event code of a video player. */
public interface AdPlayEventListener {
    void onEvent(ResultCode result);
}
