/*
 * A full-screen dimmed overlay that plays a swipe-up hint with a hand image. setGuideShown(true,
 * parent) attaches the overlay if needed, fades it in and schedules a fade-out. When the fade-out
 * ends, GuideAnimatorListener calls setGuideShown(false, null) to hide and detach it. Meanwhile
 * the hand moves up, tilts and fades.
 */
package app.draw.guide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.sdk.dp.R;

import app.util2.ScreenUtils2;

public class GuideView extends LinearLayout {
    public ImageView handView;
    public float handTravel;
    public GuideListener listener;

    public GuideView(Context context) {
        super(context);
        // The value is negative so the hand moves upward 85 dp.
        handTravel = -ScreenUtils2.dp2px(85.0F);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // 保证hand滑出layout的时候不被剪切
        setClipChildren(false);
        setBackgroundColor(Color.parseColor("#80000000"));
        // inflate attaches the layout to this view, so the hand is found among the new children.
        handView = inflate(context, R.layout.ttdp_view_draw_guide, this)
                .findViewById(R.id.ttdp_view_draw_guide_hand);
    }

    public void setGuideShown(boolean z, ViewGroup viewGroup) {
        if (z) {
            setVisibility(VISIBLE);
            // The overlay is added only when it has no parent. viewGroup must therefore be
            // non-null on first show but is ignored once attached.
            if (getParent() == null) {
                viewGroup.addView(this, new ViewGroup.LayoutParams(-1, -1));
            }
            handView.clearAnimation();

            final ObjectAnimator alphaEnter = ObjectAnimator.ofFloat(this, ALPHA, 0, 1).setDuration(120L);
            alphaEnter.start();
            // Timeline: fade in over 0–120 ms, stay visible, then fade out from 2400 to 2520 ms.
            // After the fade-out the listener hides the overlay.
            final ObjectAnimator alphaExit = ObjectAnimator.ofFloat(this, ALPHA, 1, 0).setDuration(120L);
            alphaExit.setStartDelay(2400L);
            alphaExit.addListener(new GuideAnimatorListener(this));
            alphaExit.start();

            final ObjectAnimator handTranslation = ObjectAnimator.ofFloat(handView, "translationY", 0, handTravel).setDuration(1000L);
            final ObjectAnimator handAlpha = ObjectAnimator.ofFloat(handView, "alpha", 1, 0).setDuration(120L);
            // The hand fades between 880 and 1000 ms, ending with the 1000 ms translation and
            // rotation.
            handAlpha.setStartDelay(880);
            // The hand tilts from -30 to 20 degrees while it rises.
            final ObjectAnimator handRotation = ObjectAnimator.ofFloat(handView, "rotation", -30, 20).setDuration(1000L);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(handTranslation, handAlpha, handRotation);
            animatorSet.addListener(new GuideSetListener(this));
            animatorSet.start();
        } else {
            setVisibility(View.GONE);
            handView.clearAnimation();
            if (getParent() instanceof ViewGroup)
                ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handView != null) {
            handView.clearAnimation();
        }
    }

    public void setListener(GuideView.GuideListener listener) {
        this.listener = listener;
    }

    /**
     * These empty overrides drop any click, long-click or touch listener set from outside.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
    }

    /**
     * Declares no methods; GuideAnimatorListener casts it to ItemListener.
     */
    public interface GuideListener {
    }
}
