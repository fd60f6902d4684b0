/*
 * On each ValueAnimator frame, scrolls the card's layout manager so the stored position sits at
 * the animated pixel offset.
 */
package app.video.card;

import android.animation.ValueAnimator;

public class ScrollAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdPlayHelper view;
    public final int position;

    public ScrollAnimListener(AdPlayHelper view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Integer values, or this cast fails.
        int offset = (int) animation.getAnimatedValue();
        view.layoutManager.scrollToPositionWithOffset(this.position, offset);
    }
}
