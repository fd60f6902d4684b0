// Stand-in for the ad mediation SDK's GDT splash countdown (com.libAD.GDTnativeAD.GDTCountDownView): counts
// five seconds down and then tells its listener.
package com.libAD.GDTnativeAD;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class GDTCountDownView extends TextView {
    /** Told when the countdown ends; optional. */
    public interface oooOo000 {
        default void onFinish() {
        }
    }

    private oooOo000 listener;
    private CountDownTimer timer;

    public GDTCountDownView(Context context) {
        this(context, null);
    }

    public GDTCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(oooOo000 listener) { this.listener = listener; }

    /** Starts the countdown. */
    public void o0Ooo00() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long left) {
                setText("跳过 " + ((left + 999) / 1000));
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }
}
