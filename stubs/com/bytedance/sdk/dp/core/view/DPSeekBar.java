// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the player's seek bar.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DPSeekBar extends SeekBar {
    /** Told when the user moves the bar. */
    public interface OnDPSeekBarChangeListener {
        void onProgressChanged(DPSeekBar bar, float progress, boolean fromUser);

        void onStartTrackingTouch(DPSeekBar bar);

        void onStopTrackingTouch(DPSeekBar bar);
    }

    public DPSeekBar(Context context) {
        this(context, null);
    }

    public DPSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    /** The SDK's bar takes its progress as a float percentage. */
    public void setProgress(float progress) {
        setProgress((int) progress);
    }

    public void setOnDPSeekBarChangeListener(OnDPSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DPSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DPSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DPSeekBar.this);
            }
        });
    }
}
