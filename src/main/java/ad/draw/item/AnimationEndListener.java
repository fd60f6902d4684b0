package ad.draw.item;

import app.sdk.dp.internal.ad.draw.FileEntry;
import android.view.animation.Animation;

/**
 * Only the end of the animation does anything: it closes the host fragment's comment panel.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final FileEntry host;

    public AnimationEndListener(FileEntry host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FileEntry.closeComment(host);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
