/*
 * Calls DrawCommentFragment.closeComment for the bound fragment when an animation ends; start and
 * repeat events are ignored.
 */
package ad.draw.item;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final DrawCommentFragment host;

    public AnimationEndListener(DrawCommentFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawCommentFragment.closeComment(host);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
