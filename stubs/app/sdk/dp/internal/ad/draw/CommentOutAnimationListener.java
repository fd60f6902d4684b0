// Stand-in for ByteDance's content SDK: the end of the comment panel's slide-out closes the panel.
package app.sdk.dp.internal.ad.draw;

import android.view.animation.Animation;

public class CommentOutAnimationListener implements Animation.AnimationListener {
    public final FileEntry host;

    public CommentOutAnimationListener(FileEntry host) {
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
