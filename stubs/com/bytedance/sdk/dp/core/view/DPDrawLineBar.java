// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.view): the loading line under a draw item's
// video. Its animators are the ones the app's holder builds and starts: the line's width (O00O00, driven through
// oooOOO00), its fade-in (O00ooo0O) and its fade-out (ooOO0oO).
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPDrawLineBar extends FrameLayout {
    public ValueAnimator O00O00;
    public ObjectAnimator O00ooo0O;
    public ObjectAnimator ooOO0oO;
    /** The line. */
    public final View OOO0;
    /** Sets the line's width from the width animation's value (0..200). */
    public final ValueAnimator.AnimatorUpdateListener oooOOO00 = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            OOO0.setScaleX(((Integer) animation.getAnimatedValue()) / 200f);
        }
    };

    public DPDrawLineBar(Context context) {
        this(context, null);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        OOO0 = new View(context);
        OOO0.setBackgroundColor(Color.WHITE);
        addView(OOO0, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
    }

    /** Starts the line's width animation. */
    public void oooOo000() {
        if (O00O00 != null && !O00O00.isRunning()) {
            O00O00.start();
        }
    }

    /** Stops the animations and hides the bar. */
    public void o0Ooo00() {
        if (O00O00 != null) O00O00.cancel();
        if (O00ooo0O != null) O00ooo0O.cancel();
        setVisibility(View.GONE);
    }
}
