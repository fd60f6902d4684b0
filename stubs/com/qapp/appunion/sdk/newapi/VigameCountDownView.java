// Stand-in for the ad mediation SDK's countdown view (com.qapp.appunion.sdk.newapi.VigameCountDownView):
// counts the seconds left of an ad video down to its end text.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class VigameCountDownView extends TextView {
    /** Told on each tick (o0Ooo00) and when the countdown ends (oooOo000). */
    public interface oooOo000 {
        void o0Ooo00();

        void oooOo000();
    }

    private long timeLength = IJKVideoView.DURATION;
    private String endText = "";
    private CountDownTimer timer;

    public VigameCountDownView(Context context) {
        this(context, null);
    }

    public VigameCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeLength(long millis) { timeLength = millis; }
    public void setEndText(String text) { endText = text; setText(text); }

    /** Starts counting from the given play position. */
    public void start(long progress) {
        stop();
        long left = Math.max(0, timeLength - progress);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText(endText);
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
