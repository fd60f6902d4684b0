// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.vod): the video player view. It renders nothing; it
// keeps the play state, position and length that the app's player layers read and drive.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import ad.feed.bridge.VideoListener;
import app.player.layer.VideoPlayer;

public class DPPlayerView extends FrameLayout implements VideoPlayer {
    private boolean playing;
    private long position;
    private long duration;
    private long watched;
    private boolean looping;
    private Object source;
    private VideoListener listener;
    /** The engine the video's address is handed to with its headers. */
    public final Engine OOO0 = new Engine();

    public final class Engine {
        public void o0Ooo00(String url, Map<String, ?> headers) {
            setUrl(url);
        }
    }

    public DPPlayerView(Context context) {
        super(context);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    /** The video to play: a video model, a card group, a play model or an address. */
    public void setUrl(Object source) {
        this.source = source;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Starts (or resumes) the video that was set, telling the listener. */
    public void OOO0() {
        if (source == null) {
            return;
        }
        start();
        if (listener != null) {
            listener.onPrepared();
            listener.onStarted();
        }
    }

    public void play() {
        OOO0();
    }

    /** Stops playing and keeps the position. */
    public void ooOoo() {
        pause();
    }

    /** Pauses, as the page goes to the background. */
    public void o0OoOo() {
        pause();
    }

    /** Back to the start of the video. */
    public void o0Ooo00() {
        watched += position;
        position = 0;
    }

    /** Drops the video that was set. */
    public void oO00ooO0() {
        pause();
        source = null;
    }

    /** Clears the position and watched time for a new video. */
    public void O00ooo0O() {
        position = 0;
        watched = 0;
    }

    public long getWatchedDuration() {
        return watched + position;
    }
}
