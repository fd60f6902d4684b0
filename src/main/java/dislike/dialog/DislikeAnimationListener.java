/*
 * Drives the panel's reveal clip: each frame passes the animator's current integer value to the
 * content view's setDrawingClip, then redraws the view and lays it out again.
 */
package dislike.dialog;

import android.animation.ValueAnimator;

public class DislikeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog dialog;

    public DislikeAnimationListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int clip = (Integer) valueAnimator.getAnimatedValue();
        dialog.contentView.setDrawingClip(clip);
        dialog.contentView.invalidate();
        dialog.contentView.requestLayout();
    }
}
