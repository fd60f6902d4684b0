// Stand-in for the ad mediation SDK's video player view (com.qapp.appunion.sdk.newapi.IJKVideoView): plays
// no video; shows the "Ad" placeholder and keeps a play position that advances with the clock.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

public class IJKVideoView extends FrameLayout {
    /** Length of the stand-in video, in milliseconds. */
    public static final long DURATION = 15000L;
    private long position;
    private long startedAt = -1;

    public IJKVideoView(Context context) {
        this(context, null);
    }

    public IJKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(AdPlaceholder.create(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        position = getCurrentProgress();
        startedAt = -1;
    }

    public void stop() {
        position = 0;
        startedAt = -1;
    }

    public void seekTo(long millis) {
        position = Math.max(0, Math.min(DURATION, millis));
        if (startedAt >= 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public long getCurrentProgress() {
        long played = startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
        return Math.min(DURATION, position + played);
    }

    public long getDuration() { return DURATION; }
    public boolean isShow() { return isShown(); }

    public Bitmap decodeFrame() {
        return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
    }
}
