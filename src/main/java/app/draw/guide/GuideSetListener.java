package app.draw.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends the guide's hand gesture: the hand goes back to its start, so the next showing plays it from there. */
public class GuideSetListener extends AnimatorListenerAdapter {
    public final GuideView guideView;

    public GuideSetListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        guideView.handView.setTranslationY(0f);
        guideView.handView.setRotation(0f);
    }
}
