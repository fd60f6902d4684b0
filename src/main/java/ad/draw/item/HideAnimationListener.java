/*
 * Animation listener that, once a hide animation ends, hands its FontSizeState to
 * FontSizeState.finishHide; start and repeat events are ignored.
 */
package ad.draw.item;

import android.view.animation.Animation;

public class HideAnimationListener implements Animation.AnimationListener {
    public final FontSizeState host;

    public HideAnimationListener(FontSizeState fontSizeState) {
        host = fontSizeState;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FontSizeState.finishHide(host);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
