// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.vod): the video player view. It renders nothing; it
// keeps the play state, position and length that the app's player layers read and drive.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.layer.VideoPlayer;

public class DPPlayerView extends FrameLayout implements VideoPlayer {
    private boolean playing;
    private long position;
    private long duration;

    public DPPlayerView(Context context) {
        super(context);
    }

    /** Whether the video is playing. */
    public boolean O00O00() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void seekTo(long position) {
        this.position = Math.max(0, Math.min(position, duration));
    }
}
