// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.view): a draw item's turning music disc with the
// music's cover in it.
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DPMusicLayout extends FrameLayout {
    private final ImageView iconView;
    private final ObjectAnimator turn;

    public DPMusicLayout(Context context) {
        this(context, null);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        turn = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).setDuration(4000L);
        turn.setRepeatCount(ValueAnimator.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
    }

    public ImageView getIconView() {
        return iconView;
    }

    /** Starts turning. */
    public void o0Ooo00() {
        if (!turn.isStarted()) turn.start();
    }

    /** Stops turning and stands upright. */
    public void oooOo000() {
        turn.cancel();
        setRotation(0f);
    }
}
