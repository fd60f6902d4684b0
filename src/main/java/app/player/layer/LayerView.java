package app.player.layer;

import android.view.View;

import app.net.response.ResultCode;

/** A layer over the video player (controls, gestures, cover): the player's events that it is told of, and its view. */
public interface LayerView {
    void onPlayerStarted();

    void onPlayerPaused();

    void onPositionChanged(int position, int duration);

    void onSizeChanged(int width, int height);

    void resetAutoHide();

    void onError(int code, String message, Throwable throwable);

    void onLayerEvent(ResultCode resultCode);

    void onProgress(long progress);

    View getView();
}
