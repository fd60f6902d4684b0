// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the seek bar under a draw video.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class DPDrawSeekLayout extends FrameLayout {
    private final SeekBar seekBar;

    public DPDrawSeekLayout(Context context) {
        this(context, null);
    }

    public DPDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMax(int max) { seekBar.setMax(max); }
    public void setProgress(int progress) { seekBar.setProgress(progress); }
    public int getProgress() { return seekBar.getProgress(); }
    public void setSeekEnabled(boolean enabled) { seekBar.setEnabled(enabled); }
    public void setSeekBarStyle(int style) { }
    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) { seekBar.setOnSeekBarChangeListener(listener); }

    /** Whether the bar shows in its dragged (thick) form. */
    public void oooOo000(boolean dragging) {
        seekBar.setSelected(dragging);
    }
}
